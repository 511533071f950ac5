/*
 * Saves the switch state under the "full_screen" key on each change, through the shared
 * Prefrancemanager editor.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallalia.unblock.securevpn.browser.Activity.Display_Settings;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class FullScreenSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Display_Settings settingsActivity;

    public FullScreenSwitchListener(Display_Settings settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("full_screen", isChecked);
        // commit() blocks until the value is written, so the new setting is stored before the
        // listener returns.
        Prefrancemanager.editor.commit();


    }
}
