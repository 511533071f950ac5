package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

/**
 * Closes find-in-page. It hides the find bar, shows the bottom buttons again and clears the keyword.
 */
public class IncognitoSearchClearListener implements View.OnClickListener {


    public final Incognito_Activity.IncognitoActivityHandler owner;

    public IncognitoSearchClearListener(Incognito_Activity.IncognitoActivityHandler incognitoActivityHandler) {
        this.owner = incognitoActivityHandler;
    }

    @Override
    public void onClick(View v) {
        this.owner.incognitoActivity.searchLayout.setVisibility(View.GONE);
        this.owner.incognitoActivity.bottomButtons.setVisibility(View.VISIBLE);
        this.owner.incognitoActivity.searchKeywordText.setText("");
        // An empty query clears the highlighted matches.
        Incognito_Activity.webView.findAllAsync("");
    }
}
