/*
 * Click handler that loads the Google home page into the incognito activity's static shared
 * WebView, the same action the browser tab uses.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

public class IncognitoGoogleListener implements View.OnClickListener {

    public IncognitoGoogleListener(Incognito_Activity.IncognitoActivityHandler incognitoActivityHandler) {
    }


    @Override
    public void onClick(View v) {
        Incognito_Activity.webView.loadUrl("https://www.google.com/");
    }
}
