package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

public class IncognitoReloadListener implements View.OnClickListener {

    public IncognitoReloadListener(Incognito_Activity.IncognitoActivityHandler incognitoActivityHandler) {
    }

    /**
     * Reloads the static incognito WebView; the handler passed to the constructor is not kept.
     */
    public void onClick(View view) {
        Incognito_Activity.webView.reload();
    }
}
