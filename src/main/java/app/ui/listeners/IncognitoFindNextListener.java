/*
 * Click handler that moves find-in-page to the next match in the incognito screen's static shared
 * WebView; true selects the forward direction.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

public class IncognitoFindNextListener implements View.OnClickListener {
    public IncognitoFindNextListener(Incognito_Activity.IncognitoActivityHandler incognitoActivityHandler) {
    }

    @Override
    public void onClick(View v) {
        Incognito_Activity.webView.findNext(true);
    }
}
