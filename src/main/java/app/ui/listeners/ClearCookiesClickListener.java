package app.ui.listeners;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;

import androidx.appcompat.app.AlertController;

import com.rallalia.unblock.securevpn.browser.Activity.Privacy_Activity;

public class ClearCookiesClickListener implements View.OnClickListener {
    public final Privacy_Activity privacyActivity;
    public ClearCookiesClickListener(Privacy_Activity privacyActivity) {
        this.privacyActivity=privacyActivity;
    }

    @Override
    public void onClick(View v) {
        h.b.k.g_2.a builder = new h.b.k.g_2.a(privacyActivity);
        builder.a.f = "Clear";
        builder.a.h = "Do you want to clear cookie";
        DialogInterface.OnClickListener onClickListener=new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                // removeAllCookies and flush need API 21. On older devices the dialog still
                // closes, but no cookies are removed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Passing null skips the completion callback. flush then writes the emptied
                    // cookie store to persistent storage.
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                }
                dialog.dismiss();
            }
        };
        AlertController.b params = builder.a;
        params.i = "Clear";
        params.j = onClickListener ;
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                // Cancel only closes the dialog and removes nothing.
                dialog.dismiss();
            }
        };
        AlertController.b cancelParams = builder.a;
        cancelParams.k = "cancel";
        cancelParams.l = cancelListener;
        builder.a().show();
    }
}
