/*
 * Writes each toggle of the history switch as the boolean "history_exit" through the static
 * Prefrancemanager.editor. commit() stores the value synchronously, so a later read of the
 * preferences sees it.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallalia.unblock.securevpn.browser.Activity.Privacy_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class PrivacyHistorySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Privacy_Activity activity;

    public PrivacyHistorySwitchListener(Privacy_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Prefrancemanager.editor.putBoolean("history_exit", checked);
        Prefrancemanager.editor.commit();
    }
}
