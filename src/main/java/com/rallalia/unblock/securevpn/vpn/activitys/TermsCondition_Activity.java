/*
 * First-run terms screen. Pressing agree stores true under the key "yes" in a private preferences
 * file named after the app_name string, then opens MainActivity and closes this screen. onResume
 * reads the same flag and skips straight to MainActivity when it is set.
 */
package com.rallalia.unblock.securevpn.vpn.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.rallalia.unblock.securevpn.R;

public class TermsCondition_Activity extends AppCompatActivity {
    /**
     * This is the preference key, not a stored value; the stored value is a boolean.
     */
    public String termsKey = "yes";

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences pref = this.getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        // The "yes" flag is written when the agree button is pressed. Every later resume,
        // including a return from the background, goes straight to MainActivity.
        if (pref.getBoolean(termsKey, false)) {
            startActivity(new Intent(TermsCondition_Activity.this, MainActivity.class));
            super.finish();
        }
    }

    /**
     * Static helper that finishes the given activity.
     */
    public static void finishActivity(TermsCondition_Activity activity) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condition);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Button button = (Button) findViewById(R.id.agree);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must open the same preferences file as onResume, named by app_name, or the
                // agreement would never be seen there.
                SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).edit();
                editor.putBoolean(termsKey, true);
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so the next onResume already reads true.
                editor.apply();
                Intent i = new Intent(TermsCondition_Activity.this, MainActivity.class);
                startActivity(i);
                // Finishing here keeps the back button from returning to the terms screen.
                finish();
            }
        });


    }
}
