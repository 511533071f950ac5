/*
 * Saves the switch state under the "hide_status" key each time it changes, using the shared
 * Prefrancemanager editor.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallalia.unblock.securevpn.browser.Activity.Display_Settings;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class HideStatusSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Display_Settings settingsActivity;

    public HideStatusSwitchListener(Display_Settings settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("hide_status", isChecked);
        // commit() writes synchronously, so the stored value is current when this call returns.
        Prefrancemanager.editor.commit();
    }
}
