/*
 * Simulates a scytale transposition cipher on a grid of height rows and length columns, where each
 * cell holds a chunk of width characters. cipher(String) uppercases the text and filters it,
 * writes the chunks row by row, and emits each full grid read column by column through cipher().
 * decipher(String) writes the chunks column by column and reads them back row by row through
 * decipher(). The grid and the key dimensions live in one shared instance. The String versions
 * call reset() first, so they rebuild the grid with whatever dimensions the setters stored.
 */
package com.zalterel.scytale.simulator;

import com.zalterel.scytale.Generator;

public class Scytale {
	
	/**
	 * These are the ASCII code ranges for '0'..'9', 'A'..'Z' and 'a'..'z', which the text filters
	 * check against.
	 */
	private static final int RANGODESDENUMERO=48;
	private static final int RANGOHASTANUMERO=57;
	
	private static final int RANGODESDEMAYUS=65;
	private static final int RANGOHASTAMAYUS=90;
	
	private static final int RANGODESDEMINUS=97;
	private static final int RANGOHASTAMINUS=122;
	
	private static final int NUMALFABETO=27;

	private static final int DEFAULT_WIDTH=1;
	private static final int MAX_WIDTH=3;
	
	private static final int DEFAULT_LENGTH=10;
	private static final int DEFAULT_HEIGHT=3;

	/**
	 * Created on the first getInstance call, so every caller shares one grid and one key.
	 */
	private static Scytale instance;

	private int width=DEFAULT_WIDTH;
	private int length=DEFAULT_LENGTH;
	private int height=DEFAULT_HEIGHT;

	/**
	 * Indexed values[row][column], with height rows of length cells, each cell padded to width
	 * characters.
	 */
	private String[][] values;
	
	private Scytale(){
		reset();
	}
	
	public static final Scytale getInstance(){
		if(Scytale.instance==null){
			Scytale.instance=new Scytale();
		}
		return Scytale.instance;
	}

	// Pads the value with spaces up to the current width
	private String defaultValue(String value){
		// Values already at least width long come back unchanged; with width 3, "A" becomes "A  ".
		int ultimaPos=value.length();
		while(ultimaPos<this.width){
			value+=" ";
			ultimaPos++;
		}
		return value;
	}

	private String defaultValue(){
		return defaultValue(" ");
	}

	public void reset(){
		// Rebuilds the grid from the current dimensions and fills every cell with one blank padded
		// to width.
		values=new String[this.height][];
		for(int i=0;i<this.height;i++){
			values[i]=new String[this.length];
			for(int j=0;j<this.length;j++){
				values[i][j]=this.defaultValue();
			}	
		}
	}

	public void setKey(int width, int height, int length){
		this.width=width;
		this.height=height;
		this.length=length;
		this.reset();
	}

	public int getRandomWidth(){
		// Adds DEFAULT_WIDTH (1) to the value Generator returns for the MAX_WIDTH bound.
		return (Generator.getInstance().nextInt(MAX_WIDTH)+DEFAULT_WIDTH);
	}

	/**
	 * Only stores the width; the grid is not rebuilt until reset runs.
	 */
	public void setRandomWidth(int width){
		this.width=width;
	}

	public int getWidth(){
		return this.width;
	}
	
	public int getRandomLength(){
		return (Generator.getInstance().nextInt(5,20)+1);
	}
	
	public void setRandomLength(int randomInt){
		this.length=randomInt;
	}
	
	public int getLength(){
		return this.length;
	}
	
	public int getRandomHeight(){
		return (Generator.getInstance().nextInt(3,10)+1);
	}
	
	public void setRandomHeight(int randomInt){
		this.height=randomInt;
	}

	public int getHeight(){
		return this.height;
	}
	
	// Keeps only digits and letters, converting lowercase to uppercase
	private String alphanumberText(String text){
		String res="";
		for(int i=0;i<text.length();i++){
			int c=text.charAt(i);
			if(RANGODESDENUMERO<=c && c<=RANGOHASTANUMERO || RANGODESDEMAYUS<=c && c<=RANGOHASTAMAYUS){
				res+=(char)c;
			}else if(RANGODESDEMINUS<=c && c<=RANGOHASTAMINUS){
				// Adding 65-97 (-32) turns a lowercase code into its uppercase letter, e.g. 'b'
				// (98) becomes 'B' (66).
				c+=RANGODESDEMAYUS-RANGODESDEMINUS;
				res+=(char)c;
			}
		}
		return res;
	}
	
	// Like alphanumberText, but also keeps spaces
	private String alphanumberText2(String text){
		String res="";
		for(int i=0;i<text.length();i++){
			int c=text.charAt(i);
			if(RANGODESDENUMERO<=c && c<=RANGOHASTANUMERO || RANGODESDEMAYUS<=c && c<=RANGOHASTAMAYUS){
				res+=(char)c;
			}else if(RANGODESDEMINUS<=c && c<=RANGOHASTAMINUS){
				c+=RANGODESDEMAYUS-RANGODESDEMINUS;
				res+=(char)c;
			}else if(c==' '){
				res+=(char)c;
			}
		}
		return res;
	}

	// Reads the grid column by column
	public String cipher(){
		String res="";
		// For the rows "ABC" and "DEF", this yields "ADBECF".
		for(int j=0;j<this.length;j++){
			for(int i=0;i<this.height;i++){
				res+=values[i][j];
			}
		}
		return res;
	}
	
	// Reads the grid row by row
	public String decipher(){
		String res="";
		for(int i=0;i<this.height;i++){
			for(int j=0;j<this.length;j++){
				res+=values[i][j];
			}
		}
		return res;
	}
	
	public String cipher(String text){
		String textCipher="";
		text=this.alphanumberText(text);
		this.reset();
		
		int ultCharLeido=0;
		int j=0,i=0;
		// With width 1, height 2 and length 3, "abcd" fills the rows "ABC" and "D  ", and the
		// output is "ADB C ".
		while(ultCharLeido < text.length()){
			String letras=text.substring(ultCharLeido);
			if(letras.length()>=this.width) values[i][j]=text.substring(ultCharLeido,ultCharLeido+this.width);
			else{
				values[i][j]=this.defaultValue(text.substring(ultCharLeido));
			}
			// Advances by width, or by whatever remains for the short final chunk.
			ultCharLeido+=text.substring(ultCharLeido).length()>=this.width?this.width:text.substring(ultCharLeido).length();
			j++;
			if(j==this.length){
				j=0;i++;
				if(i==this.height){
					// Once the grid is full, it is flushed and cleared so the next block starts
					// blank.
					textCipher+=this.cipher();
					i=0;
					this.reset();
				}
			}

		}
		// A partly filled last block still emits the whole grid; each call and block starts blank,
		// so cells not written in it hold spaces.
		if(i!=0 || j!=0) textCipher+=this.cipher();

		return textCipher;
	}
	
	public String decipher(String text){
		String textDecipher="";
		// Uses the filter that keeps spaces, so the padding produced by cipher survives.
		text=this.alphanumberText2(text);
		this.reset();

		int ultCharLeido=0;
		int j=0,i=0;
		while(ultCharLeido < text.length()){
			String letras=text.substring(ultCharLeido);
			if(letras.length()>=this.width) values[i][j]=text.substring(ultCharLeido,ultCharLeido+this.width);
			else{
				values[i][j]=this.defaultValue(text.substring(ultCharLeido));
			}
			ultCharLeido+=text.substring(ultCharLeido).length()>=this.width?this.width:text.substring(ultCharLeido).length();
			// Fills top to bottom and then moves to the next column, which is the inverse of how
			// cipher writes the grid.
			i++;
			if(i==this.height){
				i=0;j++;
				if(j==this.length){
					textDecipher+=this.decipher();
					j=0;
					this.reset();
				}
			}

		}
		// For example, "ADB C " with the same key restores "ABCD  ", trailing padding included.
		if(i!=0 || j!=0) textDecipher+=this.decipher();

		return textDecipher;
	}
	
	public int getDefaultHeight(){
		return DEFAULT_HEIGHT;
	}

	public int getDefaultLength(){
		return DEFAULT_LENGTH;
	}
	
	public int getDefaultWidth(){
		return DEFAULT_WIDTH;
	}
}
