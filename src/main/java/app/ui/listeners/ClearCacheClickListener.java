/*
 * Shows a confirmation dialog and, on Clear, empties the shared WebView's cache including disk
 * files, drops saved form data and resets the stored history through Prefrancemanager. Cancel
 * closes the dialog with nothing changed.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Privacy_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class ClearCacheClickListener implements View.OnClickListener {
    public final Privacy_Activity privacyActivity;
    public ClearCacheClickListener(Privacy_Activity privacyActivity) {
        this.privacyActivity=privacyActivity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(privacyActivity);
        builder.setTitle("Clear");
        builder.setMessage("Do you want to clear cache");
        DialogInterface.OnClickListener clearListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                Browser_Activity.webView.clearCache(true);
                Browser_Activity.webView.clearFormData();
                // Saving an empty string replaces the history kept in preferences; the WebView's
                // own back-forward list is not touched on this path.
                Prefrancemanager.saveHistory("");
                dialog.dismiss();
            }
        };
        builder.setPositiveButton("Clear", clearListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        };
        builder.setNegativeButton("cancel", cancelListener);
        builder.create().show();
    }
}
