/*
 * Switch listener that saves the toggle's checked state under the "adblock" preference key; the
 * activity it holds is not used when the state changes.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallalia.unblock.securevpn.browser.Activity.Adblock_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class AdblockToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final Adblock_Activity activity;

    public AdblockToggleListener(Adblock_Activity adblock_activity) {
        this.activity = adblock_activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {

        Prefrancemanager.editor.putBoolean("adblock", z);
        // commit writes synchronously, so the new value is stored before the callback returns.
        Prefrancemanager.editor.commit();
    }
}
