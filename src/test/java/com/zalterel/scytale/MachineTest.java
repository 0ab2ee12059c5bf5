/*
 * Drives the Machine activity under Robolectric and checks what the user sees after each action:
 * tapping the letter keys, the cipher/decipher switch and radio buttons, the paste and view
 * popups, sharing, and the key screen. Every test first calls machine(), which stores the key
 * before the activity starts, so expected outputs are 18-character blocks. The helpers read state
 * through Robolectric shadows: the latest popup, the latest alert dialog, the resource an image
 * button was loaded from, and the clipboard.
 */
package com.zalterel.scytale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MachineTest {
    /**
     * Forty spaces; tests take a substring to pad an expected output to its full block, e.g. 6
     * shown characters plus 12 spaces make the 18 cells of a 1-by-6-by-3 key.
     */
    private static final String SPACES = "                                        ";

    /** Starts Machine with width 1, length 6 and height 3 stored. */
    private static Machine machine() {
        // The values are committed synchronously before setupActivity so Machine can read them as
        // it starts; ID gets the same value MainActivity writes on first launch.
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.CONF_NAME, Context.MODE_PRIVATE)
                .edit().putString("ID", MainActivity.CONF_NAME)
                .putInt("width", 1).putInt("length", 6).putInt("height", 3).commit();
        return Robolectric.setupActivity(Machine.class);
    }

    /** Taps the letter keys whose labels spell keys. */
    private static void type(Machine m, String keys) {
        // Each character clicks every key whose label starts with it; a character with no matching
        // key is skipped without failing the test.
        for (char c : keys.toCharArray()) {
            for (int id : Machine.ids) {
                TextView key = m.findViewById(id);
                if (key.getText().charAt(0) == c) key.performClick();
            }
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int image(Activity a, int id) {
        // Gives the resource id the drawable was loaded from, so the switch image can be compared
        // with R.drawable constants.
        return shadowOf(((ImageButton) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static PopupWindow popup() {
        // Null when no popup has been shown yet, which the paste test relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String popupText() {
        return ((EditText) popup().getContentView().findViewById(R.id.txtCipher)).getText().toString();
    }

    private static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static ClipboardManager clipboard(Activity a) {
        return (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void typingCiphersTheWholeSourceAndShowsItsLast14Letters() {
        Machine m = machine();
        type(m, "QWERTZUIOASDFGH");
        // The 15 letters fill cells 0 to 14 of the 18-cell block, written as three rows of six and
        // read down the columns: indexes 0, 6, 12, 1, 7, 13 give Q, U, F, W, I, G, and cells 15 to
        // 17 stay blank. The plain view shows the source without its first letter Q.
        assertEquals("QUFWIGEOHRA TS ZD ", text(m, R.id.text_cypher));
        assertEquals("WERTZUIOASDFGH", text(m, R.id.text_plain));
    }

    @Test
    public void switchesClearTheTextsAndSetTheModeAndItsImage() {
        Machine m = machine();
        type(m, "QWE");
        m.findViewById(R.id.switchCD).performClick();
        assertEquals("", text(m, R.id.text_cypher));
        assertEquals("", text(m, R.id.text_plain));
        assertEquals(R.drawable.switch_decipher, image(m, R.id.switchCD));
        type(m, "QUFWIGEOH");
        // Deciphering runs the other way: the input goes down the columns three at a time (Q U F,
        // W I G, E O H) and is read back as rows of six, so each row holds three letters and three
        // blanks.
        assertEquals("QWE   UIO   FGH   ", text(m, R.id.text_cypher));

        m.findViewById(R.id.radioCipher).performClick();
        assertEquals(R.drawable.switch_cipher, image(m, R.id.switchCD));
        type(m, "QW");
        assertEquals("Q  W  " + SPACES.substring(0, 12), text(m, R.id.text_cypher));
        // Clicking the radio for the mode already chosen keeps the image and leaves the typed text
        // in place.
        m.findViewById(R.id.radioCipher).performClick();
        assertEquals(R.drawable.switch_cipher, image(m, R.id.switchCD));
        assertEquals("QW", text(m, R.id.text_plain));
        m.findViewById(R.id.radioDecipher).performClick();
        assertEquals(R.drawable.switch_decipher, image(m, R.id.switchCD));
    }

    @Test
    public void pasteWarnsOnAnEmptyClipboardAndSendsTheEditedPopupText() {
        Machine m = machine();
        m.findViewById(R.id.viewTxt).performClick();
        // With nothing on the clipboard the error message appears and no popup opens.
        assertEquals(m.getString(R.string.errorMesg), alert());
        assertNull(popup());

        clipboard(m).setPrimaryClip(ClipData.newPlainText("", "QWE"));
        m.findViewById(R.id.viewTxt).performClick();
        assertEquals("QWE", popupText());
        ((EditText) popup().getContentView().findViewById(R.id.txtCipher)).setText("QW");
        // The text used is the edited QW, not the clipboard's QWE, as the output check below
        // shows.
        popup().getContentView().findViewById(R.id.copypaste).performClick();
        assertFalse(popup().isShowing());
        assertEquals("Q  W  " + SPACES.substring(0, 12), text(m, R.id.text_cypher));
        assertEquals("QW", text(m, R.id.text_plain));
    }

    @Test
    public void viewPopupsShowSourceOrOutputReadOnly() {
        Machine m = machine();
        type(m, "QW");
        m.findViewById(R.id.scytale).performClick();
        assertEquals("QW", popupText());
        // The source popup hides its paste button, so it only displays text.
        assertEquals(View.INVISIBLE, popup().getContentView().findViewById(R.id.copypaste).getVisibility());

        m.findViewById(R.id.text_cypher).performClick();
        assertEquals("Q  W  " + SPACES.substring(0, 12), popupText());
        popup().getContentView().findViewById(R.id.accept).performClick();
        assertFalse(popup().isShowing());
    }

    @Test
    public void shareSendsAndCopiesTheOutput() {
        Machine m = machine();
        type(m, "QW");
        String output = "Q  W  " + SPACES.substring(0, 12);
        m.findViewById(R.id.shared).performClick();
        assertEquals(m.getString(R.string.copy_cipher), alert());
        Intent chooser = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(output, send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        assertEquals(output, clipboard(m).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void keyScreenStoresNewSizesThatMachineCiphersWith() {
        Machine m = machine();
        type(m, "QWE");
        m.findViewById(R.id.ButtonKC).performClick();
        Intent request = shadowOf(m).getNextStartedActivityForResult().intent;
        assertEquals(Configuration.class.getName(), request.getComponent().getClassName());

        Configuration c = Robolectric.buildActivity(Configuration.class, request).setup().get();
        Spinner width = c.findViewById(R.id.spinner1), length = c.findViewById(R.id.spinner2), height = c.findViewById(R.id.spinner3);
        // The spinners open on the stored sizes, shown as strings.
        assertEquals("1", width.getSelectedItem());
        assertEquals("6", length.getSelectedItem());
        assertEquals("3", height.getSelectedItem());
        // Item 1 of the three lists stores 2, 7 and 4, as the preference checks below confirm.
        width.setSelection(1);
        length.setSelection(1);
        height.setSelection(1);
        c.findViewById(R.id.kback).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        assertEquals(true, c.isFinishing());
        SharedPreferences conf = c.getSharedPreferences(MainActivity.CONF_NAME, Context.MODE_PRIVATE);
        assertEquals(2, conf.getInt("width", 0));
        assertEquals(7, conf.getInt("length", 0));
        assertEquals(4, conf.getInt("height", 0));

        // Handing RESULT_OK back to Machine clears the output; the source typed earlier, QWE, is
        // kept and ciphered again with the new key once R is typed, giving a 2*7*4 = 56-character
        // block.
        shadowOf(m).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals("", text(m, R.id.text_cypher));
        type(m, "R");
        // Width 2, length 7, height 4: "QW" and "ER" fill the first two cells of the top row.
        assertEquals("QW      ER      " + SPACES.substring(0, 40), text(m, R.id.text_cypher));
    }
}
