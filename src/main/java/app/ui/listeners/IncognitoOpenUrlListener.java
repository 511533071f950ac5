/*
 * Opens the incognito search screen prefilled with the current page URL so the user can edit it.
 * When the WebView has no URL yet, for example before any load, the fragment starts with an empty
 * string.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import app.browser.ui.SearchFragment;

public class IncognitoOpenUrlListener implements View.OnClickListener {

    public final Incognito_Activity.IncognitoActivityHandler owner;

    public IncognitoOpenUrlListener(Incognito_Activity.IncognitoActivityHandler incognitoActivityHandler) {
        this.owner = incognitoActivityHandler;
    }

    public void onClick(View view) {
        this.owner.incognitoActivity.showFragment(Incognito_Activity.webView.getUrl() != null
                ? new SearchFragment(Incognito_Activity.webView.getUrl().toString(), 1, owner.incognitoActivity)
                : new SearchFragment("", 1, owner.incognitoActivity)
        );
    }
}
