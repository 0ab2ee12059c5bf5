/*
 * Lets the user pick the shared Scytale's width, length and height from three spinners, each
 * preselected from the simulator's current values. Pressing the back key writes the chosen numbers
 * to the app's private preferences under "width", "length" and "height", returns RESULT_OK and
 * finishes. Machine's onActivityResult takes that result as its cue to reload those preferences
 * into the simulator.
 */
package com.zalterel.scytale;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.zalterel.scytale.simulator.Scytale;

import java.util.Arrays;
import java.util.List;

public class Configuration extends Activity implements View.OnClickListener  {
    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // Must run before setContentView, because Android rejects window feature requests once the
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.configuration);

        ImageButton bickey = findViewById(R.id.kback);
        bickey.setOnClickListener(this);

        // Runs after setContentView, since it looks up the spinners in the inflated layout.
        loadScytale();       
    }

    /**
     * Selects the first spinner position whose item text parses to value. For example, items
     * "3","5","7" with value 5 select position 1. If nothing matches, the spinner keeps its
     * default selection. The loop is bounded by the size of the resource array, and every item
     * read must be numeric text or Integer.valueOf throws NumberFormatException.
     */
    private void loadValue(Spinner s, int idarray, int value) {
        final List<String> lstRelations = Arrays.asList(this.getResources().getStringArray(idarray));
        for (int i = 0; i < lstRelations.size(); i++) {
            // The Integer is unboxed against the int, so this compares numbers, not references.
            if (Integer.valueOf(s.getItemAtPosition(i).toString()) == value) {
                s.setSelection(i);
                return;
            }
        }
    }

    private void loadScytale() {
        final Scytale s = Scytale.getInstance();

        Spinner sp1 = findViewById(R.id.spinner1);
        loadValue(sp1, R.array.width_arrays, s.getWidth());
        Spinner sp2 = findViewById(R.id.spinner2);
        loadValue(sp2, R.array.length_arrays, s.getLength());
        Spinner sp3 = findViewById(R.id.spinner3);
        loadValue(sp3, R.array.height_arrays, s.getHeight());
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {                         
            case R.id.kback:   
                // These keys must match the ones Machine.initScytale reads.
                final SharedPreferences.Editor conf = this.getSharedPreferences(MainActivity.CONF_NAME, Context.MODE_PRIVATE).edit();

                Spinner sp1 = findViewById(R.id.spinner1);
                String selection = sp1.getSelectedItem().toString();
                conf.putInt("width", Integer.valueOf(selection));

                Spinner sp2 = findViewById(R.id.spinner2);
                selection = sp2.getSelectedItem().toString();
                conf.putInt("length", Integer.valueOf(selection));

                Spinner sp3 = findViewById(R.id.spinner3);
                selection = sp3.getSelectedItem().toString();
                conf.putInt("height", Integer.valueOf(selection));
                // commit writes synchronously, so the values are stored before Machine reloads
                // them in onActivityResult.
                conf.commit();

                // Machine reloads the dimensions only when it receives RESULT_OK.
                this.setResult(RESULT_OK);
                finish();
        }
    }
}
