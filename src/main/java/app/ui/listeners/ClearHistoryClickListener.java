package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Privacy_Activity;

public class ClearHistoryClickListener implements View.OnClickListener {
    public final Privacy_Activity privacyActivity;

    public ClearHistoryClickListener(Privacy_Activity privacyActivity) {
        this.privacyActivity = privacyActivity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the cache dialog, this one leaves cache, form data and cookies intact.
        h.b.k.g_2.a builder = new h.b.k.g_2.a(privacyActivity);
        builder.a.f = "Clear";
        builder.a.h = "Do you want to clear history";
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Runs only for the positive button. It deletes stored history through
                // privacyHelper, then the WebView's back/forward list and remembered SSL
                // decisions.
                privacyActivity.privacyHelper.deleteHistory();
                Browser_Activity.webView.clearHistory();
                Browser_Activity.webView.clearSslPreferences();
                dialog.dismiss();
            }
        };
        AlertController.b params = builder.a;
        params.i = "Clear";
        params.j = okListener;
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog and clears nothing.
                dialog.dismiss();
            }
        };
        AlertController.b cancelParams = builder.a;
        cancelParams.k = "cancel";
        cancelParams.l = cancelListener;
        builder.a().show();
    }
}
