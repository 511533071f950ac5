/*
 * Click listener that forwards a tap to onBackPressed of the held Adavance_Activity, so an
 * on-screen control has the same effect as the system back action.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Adavance_Activity;

public class AdvanceBackClickListener implements View.OnClickListener {
    public final Adavance_Activity advanceActivity;

    public AdvanceBackClickListener(Adavance_Activity advanceActivity) {
        this.advanceActivity=advanceActivity;
    }

    @Override
    public void onClick(View v) {
        advanceActivity.onBackPressed();
    }
}
