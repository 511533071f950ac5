/*
 * On confirmation, clears history both in the Privacy_Activity's privacyHelper and in the shared
 * WebView's back-forward list, and makes the WebView forget SSL certificate choices it has stored.
 * Cancel only closes the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Privacy_Activity;

public class ClearHistoryClickListener implements View.OnClickListener {
    public final Privacy_Activity privacyActivity;

    public ClearHistoryClickListener(Privacy_Activity privacyActivity) {
        this.privacyActivity = privacyActivity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(privacyActivity);
        builder.setTitle("Clear");
        builder.setMessage("Do you want to clear history");
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The helper's clear runs first; if it throws, the WebView history and SSL choices
                // stay as they are and the dialog stays open.
                privacyActivity.privacyHelper.clearHistory();
                Browser_Activity.webView.clearHistory();
                Browser_Activity.webView.clearSslPreferences();
                dialog.dismiss();
            }
        };
        builder.setPositiveButton("Clear", okListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.setNegativeButton("cancel", cancelListener);
        builder.create().show();
    }
}
