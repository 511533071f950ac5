/*
 * Sends a click on the privacy screen's back button to Privacy_Activity.onBackPressed(), so the
 * button follows the activity's own back handling.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Privacy_Activity;

public class PrivacyBackClickListener implements View.OnClickListener {
    public final Privacy_Activity activity;

    public PrivacyBackClickListener(Privacy_Activity activity) {
        this.activity = activity;
    }

    //    Back Btn
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
