/*
 * Asks for confirmation and, on Clear, wipes the browser's web data: Web Storage, cookies, and the
 * shared WebView's cache, form data, back-forward history and stored SSL decisions. Cancel only
 * closes the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.appcompat.app.AlertDialog;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Privacy_Activity;

public class ClearAllDataClickListener implements View.OnClickListener {
    public final Privacy_Activity privacyActivity;
    public ClearAllDataClickListener(Privacy_Activity privacyActivity) {
        this.privacyActivity=privacyActivity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(privacyActivity);
        builder.setTitle("Clear");
        builder.setMessage("Do you want to clear web storage");
        DialogInterface.OnClickListener clearListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                WebStorage.getInstance().deleteAllData();
                // removeAllCookies and flush exist only from API 21, so on older devices cookies
                // stay in place while the rest is still cleared.
                if (Build.VERSION.SDK_INT >= 21) {
                    // Passing null means no callback reports when removal finishes; flush then
                    // writes the emptied cookie store to storage.
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                }
                // The true argument makes clearCache delete the on-disk cache files as well as the
                // in-memory cache.
                Browser_Activity.webView.clearCache(true);
                Browser_Activity.webView.clearFormData();
                Browser_Activity.webView.clearHistory();
                Browser_Activity.webView.clearSslPreferences();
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
