/*
 * Click handler that sends a tap to the settings screen's onBackPressed, so this view and the
 * system back key close the screen the same way.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Setting_Activity;

public class SettingBackListener implements View.OnClickListener {
    public final Setting_Activity activity;

    public SettingBackListener(Setting_Activity setting_activity) {
        this.activity = setting_activity;

    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
