/*
 * Asks the user to confirm and, on Clear, deletes every cookie held by the app-wide CookieManager
 * and flushes the change to storage. The browser's WebView itself, including its cache and
 * history, is not touched.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;

import androidx.appcompat.app.AlertDialog;

import com.rallalia.unblock.securevpn.browser.Activity.Privacy_Activity;

public class ClearCookiesClickListener implements View.OnClickListener {
    public final Privacy_Activity privacyActivity;
    public ClearCookiesClickListener(Privacy_Activity privacyActivity) {
        this.privacyActivity=privacyActivity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(privacyActivity);
        builder.setTitle("Clear");
        builder.setMessage("Do you want to clear cookie");
        DialogInterface.OnClickListener onClickListener=new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                // On releases before Lollipop this branch is skipped, so the dialog closes with no
                // cookies removed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A null callback means completion is not reported; the following flush writes
                    // the emptied store to disk.
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                }
                dialog.dismiss();
            }
        };
        builder.setPositiveButton("Clear", onClickListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        };
        builder.setNegativeButton("cancel", cancelListener);
        builder.create().show();
    }
}
