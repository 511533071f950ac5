/*
 * Saves the block-images switch under "block_image" with a synchronous commit and applies it at
 * once to the browser activity's static shared WebView.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.General_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class BlockImageToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final General_Activity activity;

    public BlockImageToggleListener(General_Activity general_activity) {
        this.activity = general_activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("block_image", isChecked);
        Prefrancemanager.editor.commit();
        // Inverted because the switch means "block": checked turns automatic image loading off,
        // unchecked turns it back on.
        Browser_Activity.webView.getSettings().setLoadsImagesAutomatically(!isChecked);

    }
}
