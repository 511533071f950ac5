/*
 * Click listener that passes a tap to the About activity's back handling, so an on-screen control
 * acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.About_Activity;

public class AboutBackClickListener implements View.OnClickListener {
    public final About_Activity activity;

    public AboutBackClickListener(About_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
