/*
 * Exercises the shared Scytale instance directly; each test sets its own key first and calls reset
 * between a cipher and a decipher.
 */
package com.zalterel.scytale.simulator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScytaleTest {
    private final Scytale scytale = Scytale.getInstance();

    @Test
    public void everyCallAndLaterBlocksStartBlankInBothDirections() {
        scytale.setKey(1, 2, 3);
        // Key 1, 2, 3 gives six-cell blocks read in cell order 0, 3, 1, 4, 2, 5, so ABCDEF becomes
        // ADBECF; G starts a second block padded with five blanks.
        assertEquals("ADBECFG     ", scytale.cipher("ABCDEFG"));
        scytale.reset();
        assertEquals("ABCDEFG     ", scytale.decipher("ADBECFG"));
        scytale.cipher("ABCDE");
        assertEquals("X     ", scytale.cipher("X"));
        scytale.decipher("ABCDE");
        assertEquals("X     ", scytale.decipher("X"));
    }

    @Test
    public void wideCellsRoundTripAndPadTheLastOne() {
        scytale.setKey(2, 2, 2);
        assertEquals("ABEFCDGHI       ", scytale.cipher("ABCDEFGHI"));
        scytale.reset();
        assertEquals("ABCDEFGHI       ", scytale.decipher("ABEFCDGHI       "));
    }

    @Test
    public void lowercaseIsRaisedAndOtherCharactersDropped() {
        scytale.setKey(1, 2, 3);
        // Letters are upper-cased and digits kept, while spaces, hyphens and ! are dropped, so
        // ABCD9 ciphers as A D B 9 C plus one blank.
        assertEquals("ADB9C ", scytale.cipher("ab c-d!9"));
        scytale.reset();
        assertEquals("A  BC ", scytale.decipher("a-b c"));
    }
}
