/*
 * Writes each toggle of the cache switch as the boolean "cache_exit" through the static
 * Prefrancemanager.editor. commit() stores the value synchronously, so a later read of the
 * preferences sees it.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallalia.unblock.securevpn.browser.Activity.Privacy_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class PrivacyCacheSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Privacy_Activity activity;

    public PrivacyCacheSwitchListener(Privacy_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Prefrancemanager.editor.putBoolean("cache_exit", checked);
        Prefrancemanager.editor.commit();
    }
}
