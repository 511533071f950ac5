/*
 * Closes the browser's find-in-page bar on tap: it hides the search layout, shows the bottom
 * buttons again and empties the keyword field.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

public class SearchBarResetListener implements View.OnClickListener {
    public final Browser_Activity.TabDecorator owner;

    public SearchBarResetListener(Browser_Activity.TabDecorator tabDecorator) {
        this.owner = tabDecorator;
    }

    @Override
    public void onClick(View v) {
        // 8 is View.GONE and 0 is View.VISIBLE, so the bar gives up its space to the bottom
        // buttons.
        this.owner.browserActivity.searchLayout.setVisibility(8);
        this.owner.browserActivity.bottomButtons.setVisibility(0);
        this.owner.browserActivity.searchKeywordText.setText("");
        // Runs a search for the empty keyword on the shared WebView.
        Browser_Activity.webView.findAllAsync("");
    }
}
