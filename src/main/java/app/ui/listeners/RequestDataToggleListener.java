/*
 * Stores the switch state under "request_data" with a synchronous commit, so the value is on disk
 * before the handler returns. Nothing else changes here; the value takes effect only where the
 * preference is read.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallalia.unblock.securevpn.browser.Activity.General_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class RequestDataToggleListener implements CompoundButton.OnCheckedChangeListener{
    public final General_Activity activity;

    public RequestDataToggleListener(General_Activity general_activity) {
        this.activity = general_activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("request_data", isChecked);
        Prefrancemanager.editor.commit();

    }
}
