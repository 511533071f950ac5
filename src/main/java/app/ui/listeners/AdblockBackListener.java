/*
 * Click handler that routes a tap to the activity's back handling, so an on-screen button behaves
 * like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Adblock_Activity;

public class AdblockBackListener implements View.OnClickListener {

    public final Adblock_Activity activity;

    public AdblockBackListener(Adblock_Activity adblock_activity) {
        this.activity = adblock_activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
