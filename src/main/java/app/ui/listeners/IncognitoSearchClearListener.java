package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

/**
 * Closes find-in-page. It hides the search box, shows the address text again and clears the query.
 */
public class IncognitoSearchClearListener implements View.OnClickListener {


    public final Incognito_Activity.IncognitoActivityHandler owner;

    public IncognitoSearchClearListener(Incognito_Activity.IncognitoActivityHandler incognitoActivityHandler) {
        this.owner = incognitoActivityHandler;
    }

    @Override
    public void onClick(View v) {
        this.owner.incognitoActivity.searchTextLayout.setVisibility(View.GONE);
        this.owner.incognitoActivity.searchLinkText.setVisibility(View.VISIBLE);
        this.owner.incognitoActivity.searchEditText.setText("");
        // An empty query clears the highlighted matches.
        Incognito_Activity.webView.findAllAsync("");
    }
}
