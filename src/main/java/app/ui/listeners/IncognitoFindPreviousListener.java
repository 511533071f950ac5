/*
 * Moves to the previous find-in-page match in the incognito activity's shared static WebView on
 * tap; the handler argument is not kept.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

public class IncognitoFindPreviousListener implements View.OnClickListener {

    public IncognitoFindPreviousListener(Incognito_Activity.IncognitoActivityHandler incognitoActivityHandler) {
    }

    public void onClick(View view) {
        Incognito_Activity.webView.findNext(false);
    }
}
