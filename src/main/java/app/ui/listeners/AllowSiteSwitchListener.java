/*
 * Saves the switch state under the "allow_site" key on each toggle, using the shared editor from
 * Prefrancemanager.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallalia.unblock.securevpn.browser.Activity.Adavance_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class AllowSiteSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Adavance_Activity advanceActivity;

    public AllowSiteSwitchListener(Adavance_Activity advanceActivity) {
        this.advanceActivity=advanceActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("allow_site", isChecked);
        // commit() writes synchronously on the calling thread, so the value is on disk before the
        // listener returns.
        Prefrancemanager.editor.commit();
    }
}
