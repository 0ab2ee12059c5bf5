/*
 * Main cipher screen. Each letter key appends its character to the source text, and the whole
 * source is then run again through the shared Scytale after a reset. The full result goes to the
 * output view and the last 14 source characters to the plain view. A mode flag picks cipher or
 * decipher, and changing mode clears both texts. The simulator's dimensions come from private
 * preferences at creation and again whenever Configuration returns RESULT_OK. TextPopUp shows the
 * source or the output read-only, or shows clipboard text that it can load back as the new source
 * through setCopyPaste.
 */
package com.zalterel.scytale;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalterel.scytale.simulator.Scytale;

public class Machine extends Activity implements View.OnClickListener {
    /**
     * Checked in onActivityResult so that only the configuration screen's result reloads the
     * dimensions.
     */
    private static final int CONF_REQUESTCODE = 1; 
    /**
     * Resource ids of the letter keys, all wired to this listener in onCreate. onClick's default
     * branch handles any view not matched above as one of these keys.
     */
    protected static int[] ids= { R.id.ButtonQ, R.id.ButtonW, R.id.ButtonE, R.id.ButtonR, R.id.ButtonT, R.id.ButtonZ, R.id.ButtonU, R.id.ButtonI,R.id.ButtonO, R.id.ButtonA, R.id.ButtonS, R.id.ButtonD, R.id.ButtonF, R.id.ButtonG, R.id.ButtonH, R.id.ButtonJ,R.id.ButtonK,R.id.ButtonP, R.id.ButtonY, R.id.ButtonEnie, R.id.ButtonX, R.id.ButtonC, R.id.ButtonV, R.id.ButtonB,R.id.ButtonN,R.id.ButtonM,R.id.ButtonL };
    /**
     * Shared singleton, reset before every full re-run of the source.
     */
    private Scytale scyt = null;
    private TextView tcypher;
    /**
     * Everything typed or pasted so far in the current mode; the output is always recomputed from
     * all of it.
     */
    private String source = null;
    /**
     * True ciphers the source, false deciphers it.
     */
    private boolean isCipher;
    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.machine);

        scyt = Scytale.getInstance();

        final SharedPreferences conf = this.getSharedPreferences(MainActivity.CONF_NAME, Context.MODE_PRIVATE);
        // Needs scyt assigned on the line above.
        this.initScytale(conf);      

        TextView tplain = findViewById(R.id.text_plain);
        tplain.setTypeface(ResourcesCompat.getFont(this, R.font.greek_freak));

        ImageButton bscy = findViewById(R.id.scytale);
        bscy.setOnClickListener(this);

        Button bkc = findViewById(R.id.ButtonKC);
        bkc.setOnClickListener(this);

        ImageButton bshared = findViewById(R.id.shared);
        bshared.setOnClickListener(this);
        
        ImageButton bpaste = findViewById(R.id.viewTxt);
        bpaste.setOnClickListener(this);
        
        TextView bcypherText = findViewById(R.id.text_cypher);
        bcypherText.setOnClickListener(this);
        
        // This is the same view as bcypherText. Tapping it opens the read-only popup with the
        // output.
        this.tcypher = findViewById(R.id.text_cypher);
        this.tcypher.setMovementMethod(new ScrollingMovementMethod());
        // Every id in ids must exist in the machine layout, or findViewById returns null and
        // setOnClickListener throws.
        for (int i= 0; i < ids.length; i++) {          
            Button aux = findViewById(ids[i]);	    	  
            aux.setOnClickListener(this);
        }
        bshared.bringToFront();

        ImageButton bswitch = findViewById(R.id.switchCD);
        bswitch.setOnClickListener(this);
        
        Button br = findViewById(R.id.radioCipher);
        br.setOnClickListener(this);
        
        br = findViewById(R.id.radioDecipher);
        br.setOnClickListener(this);
        
        // Starts in cipher mode with an empty source, which goCifrar appends to.
        this.isCipher = true;
        source = new String();
    }

    /**
     * Each setting falls back to the simulator's default when its key is absent. MainActivity
     * stores all three on first launch, and Configuration overwrites them.
     */
    private void initScytale(SharedPreferences conf) {
        scyt.setRandomWidth(conf.getInt("width", scyt.getDefaultWidth()));
        scyt.setRandomLength(conf.getInt("length", scyt.getDefaultLength()));
        scyt.setRandomHeight(conf.getInt("height", scyt.getDefaultHeight()));
    }

    /**
     * Shows only the tail of the text. A 20-character string gives substring(6, 20), its last 14
     * characters, while 14 or fewer are shown whole.
     */
    private void goPlainText(String cad) {
        String tplain = new String();
        TextView ttxtPlain = findViewById(R.id.text_plain);
        if (cad.length() > 14) {
            tplain = cad.substring(cad.length() - 14, cad.length());
        } else tplain = cad;
        ttxtPlain.setText(tplain);        
    }

    /**
     * Appends the character, then recomputes the output from the whole source rather than from the
     * new character alone.
     */
    private void goCifrar(char c) {

        if (isCipher) {
            source += c;
            scyt.reset();
            tcypher.setText(scyt.cipher(source));
            
        } else {
            source += c;
            scyt.reset();
            tcypher.setText(scyt.decipher(source));
            
        }
        goPlainText(source);
    }

    private String getTxtCipher() {
        return this.tcypher.getText().toString();
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v) {
        // True shows the source in the popup; tapping the output view sets it false to show the
        // output instead.
        boolean isPrincipal = true;
        switch(v.getId()) {
            case R.id.viewTxt:
                ClipboardManager clipb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // No clip shows an error. A clip whose first item has no text yields null, which
                // becomes "" and shows the same error.
                if (clipb.getPrimaryClip() == null) {
                    Message.showAlert(this, this.getResources().getText(R.string.errorMesg));
                } else {
                    CharSequence clipText = clipb.getPrimaryClip().getItemAt(0).getText();
                    String txtCipher = clipText == null ? "" : clipText.toString();
                    if (txtCipher.isEmpty()) Message.showAlert(this, this.getResources().getText(R.string.errorMesg));
                    else {
                        // This popup keeps its copy button enabled, so accepting the copy replaces
                        // the source through setCopyPaste.
                        TextPopUp aTexPopup = new TextPopUp(this);
                        aTexPopup.setText(txtCipher);
                    }
                }
            break;
            case R.id.text_cypher:
                // No break, so execution continues into the read-only popup case below.
                isPrincipal = false;
                // falls through to the read-only popup
            case R.id.scytale:
                TextPopUp aTexPopup = new TextPopUp(this);
                String cadena = null;
                if (isPrincipal)  cadena = source;
                else cadena = tcypher.getText().toString();
                aTexPopup.setText(cadena);
                aTexPopup.setOnlyView();
            break;
            case R.id.ButtonKC:                
                Intent c = new Intent(this, Configuration.class);
                this.startActivityForResult(c, CONF_REQUESTCODE);
            break;
            // switchCD flips the mode; each option sets its own and keeps the text when already in
            // it. Source and output are cleared so that no text from the previous mode remains.
            case R.id.radioCipher:
            case R.id.radioDecipher:
            case R.id.switchCD:
                // switchCD always flips the mode. A radio button stops here when it names the
                // current mode. Radio cipher while isCipher is true gives true == true, so it
                // breaks. Radio decipher in that state gives false == true, which is false, so it
                // goes on to flip.
                if (v.getId() != R.id.switchCD && (v.getId() == R.id.radioCipher) == this.isCipher) break;
                this.isCipher = !this.isCipher;
                scyt.reset(); 
                source = new String();
                tcypher.setText(source);
                goPlainText("");

                ImageButton bswitch = findViewById(R.id.switchCD);                
                if (isCipher) bswitch.setImageResource(R.drawable.switch_cipher);
                else bswitch.setImageResource(R.drawable.switch_decipher);
            break;
            case R.id.shared:                
                // The alert is shown first, then the share chooser opens and the output is copied
                // to the clipboard.
                Message.showAlert(this, this.getResources().getText(R.string.copy_cipher));
                
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, tcypher.getText());
                startActivity(Intent.createChooser(sendIntent, this.getResources().getText(R.string.share_subject)));
                
                ClipboardManager clipboardShare = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);            
                ClipData clip = ClipData.newPlainText(this.getResources().getText(R.string.share_subject), getTxtCipher());
                clipboardShare.setPrimaryClip(clip);
            break;
            default:                
                // Assumes the view is a letter Button and uses the first character of its label;
                // an empty label would throw StringIndexOutOfBoundsException.
                Button aux = findViewById(v.getId());
                String auxS = aux.getText().toString();
                goCifrar(auxS.charAt(0));
        }    	
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Back presses or other results leave the dimensions unchanged. The source is kept while
        // only the output view is cleared, so the next key re-runs the whole source with the new
        // dimensions.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == CONF_REQUESTCODE)) {
            this.initScytale(this.getSharedPreferences(MainActivity.CONF_NAME, Context.MODE_PRIVATE));
            scyt.reset();           
            tcypher.setText("");
        }		       
    }
    
     /**
      * Called by TextPopUp's copy action. It replaces the source entirely with the popup text and
      * computes the output in the current mode.
      */
     protected void setCopyPaste(String cad) {
         this.source = cad;
         scyt.reset(); 
          if (isCipher) {
            tcypher.setText(scyt.cipher(source));            
        } else {
            tcypher.setText(scyt.decipher(source));            
        }
        goPlainText(source);
     }
}
