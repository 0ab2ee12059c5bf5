/*
 * Start screen. On first launch it seeds the private preferences with an ID marker and the
 * simulator's random width, length and height. Its start button closes this screen and opens
 * Machine.
 */
package com.zalterel.scytale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.zalterel.scytale.simulator.Scytale;

public class MainActivity extends Activity {  

    /**
     * Name of the preferences file read and written by MainActivity, Machine and Configuration. It
     * is also stored as the "ID" value that marks the file as initialized.
     */
    public static final String CONF_NAME = "Scytale.minTEAM";

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_main);

        Button bstart = findViewById(R.id.bstart);
        bstart.setOnClickListener(new View.OnClickListener() {           	
            /* (non-Javadoc)
             * @see android.view.View.OnClickListener#onClick(android.view.View)
             */
            @Override
            public void onClick(View v) {
                // Finishing first removes this screen from the back stack, so leaving Machine does
                // not return here.
                finish();
                Intent intent = new Intent(MainActivity.this, Machine.class);
                startActivity(intent);
            }
        });

        this.initializeValues();
    }

    //Son los valores iniciales de la máquina
    private void initializeValues() {        
        final SharedPreferences conf = this.getSharedPreferences(MainActivity.CONF_NAME, Context.MODE_PRIVATE);
        String id = conf.getString("ID", null);

        // A missing or empty ID means first launch. Later launches keep the stored values,
        // including any set in Configuration.
        if ((id == null) || (id.length() == 0)) {
            final SharedPreferences.Editor miniconf = conf.edit();
            miniconf.putString("ID", CONF_NAME);
            miniconf.putInt("width", Scytale.getInstance().getRandomWidth());
            miniconf.putInt("length", Scytale.getInstance().getRandomLength());
            miniconf.putInt("height", Scytale.getInstance().getRandomHeight());
            // Written synchronously, so Machine can read the values as soon as it starts.
            miniconf.commit();
        }
    }
}
