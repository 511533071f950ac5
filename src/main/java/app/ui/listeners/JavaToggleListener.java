/*
 * Saves the JavaScript switch state under the enable_java preference and applies it at once to the
 * static web view of Browser_Activity, so the stored value and the live web view setting change
 * together on each toggle.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.General_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class JavaToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final General_Activity activity;

    public JavaToggleListener(General_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("enable_java", isChecked);
        Prefrancemanager.editor.commit();
        Browser_Activity.webView.getSettings().setJavaScriptEnabled(isChecked);
    }
}
