/*
 * Click listener that sends a tap to onBackPressed of the held Display_Settings screen, so an
 * on-screen control acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Display_Settings;

public class DisplaySettingsBackListener implements View.OnClickListener {
    public final Display_Settings settingsActivity;

    public DisplaySettingsBackListener(Display_Settings settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        settingsActivity.onBackPressed();
    }
}
