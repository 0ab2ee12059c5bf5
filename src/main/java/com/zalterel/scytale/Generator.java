package com.zalterel.scytale;

import java.util.Calendar;
import java.util.Random;

/**
 * Random number generator seeded with the current time.
 */
public class Generator {

  /**
   * Singleton of Generator
   */
  static private Generator instance = null;

  /**
   * Object Random  that use it the Generator.
   */
  private Random aRandom = null; 

  /**
   * Creates the generator seeded with the current time.
   */
  private Generator() {
    super();
    aRandom = new Random(getSemilla());
  }

  /**
   * @return instance of Generator class
   */
  static public synchronized Generator getInstance() {
    // getInstance is synchronized, so concurrent first calls still create only one Generator.
    if (instance == null) {
      instance = new Generator();
    }
    return instance;
  }

  /**
   * @return long seed taken from the current time.
   */
  private long getSemilla() {
    return Calendar.getInstance().getTimeInMillis();
  }

  /**
   * @param maximo integer to limit the rango.
   * @return a integer value in the range [0, maximo).
   */
  public int nextInt(int maximo) {
    return aRandom.nextInt(maximo);
  }

  /**
   * @param mimimo integer to limit the rango.
   * @param maximo integer to limit the rango.
   * @return a integer value in the range [mimimo, maximo).
   */
  public int nextInt(int mimimo, int maximo) {
    // Requires maximo > mimimo, because Random.nextInt throws when the span is zero or negative.
    // For example, (3, 7) yields 3 to 6.
    return aRandom.nextInt(maximo-mimimo) + mimimo;
  }

  /**
   * @return Randomly true or false
   */
  public boolean hasAction() {
    return nextInt(2) == 0 ? true : false;
  }

}
