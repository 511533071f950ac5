/*
 * Click handler that sends a tap to the general screen's onBackPressed, so this view and the
 * system back key close it the same way.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.General_Activity;

public class GeneralBackListener implements View.OnClickListener {
    public final General_Activity activity;

    public GeneralBackListener(General_Activity general_activity) {
        this.activity = general_activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
