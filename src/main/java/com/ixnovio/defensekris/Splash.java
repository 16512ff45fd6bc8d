/*
 * Launch screen whose start button opens the menu activity and finishes itself.
 */
package com.ixnovio.defensekris;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Start screen; its button opens the menu.
 */
public class Splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        Button btnstart = (Button) findViewById(R.id.btnstart);
        btnstart.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(Splash.this, MainActivity.class));
                // Finishing drops the splash from the back stack; the menu starts it again
                // explicitly when Back is pressed.
                finish();
            }
        });
    }
}
