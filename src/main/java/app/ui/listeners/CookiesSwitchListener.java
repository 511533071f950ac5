/*
 * Saves the switch state under the "cookies" key each time it is toggled, through the shared
 * Prefrancemanager editor.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallalia.unblock.securevpn.browser.Activity.Adavance_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class CookiesSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Adavance_Activity advanceActivity;

    public CookiesSwitchListener(Adavance_Activity advanceActivity) {
        this.advanceActivity = advanceActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("cookies", isChecked);
        // commit() writes synchronously, so the stored value matches the switch before the
        // listener returns.
        Prefrancemanager.editor.commit();
    }
}
