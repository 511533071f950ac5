/*
 * Loads the Facebook home page into the static web view of Incognito_Activity when the shortcut is
 * clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

public class IncognitoFacebookShortcut implements View.OnClickListener {
    public IncognitoFacebookShortcut(Incognito_Activity.IncognitoActivityHandler owner) {}

    @Override
    public void onClick(View v) {
        Incognito_Activity.webView.loadUrl("https://www.facebook.com/");
    }
}
