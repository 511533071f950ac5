/*
 * Handles the home button of a browser tab by choosing what to show from the saved home page
 * preference, then clearing the address text and resetting the bookmark icon. It acts on the
 * activity reached through the tab decorator and on the static web view shared through
 * Browser_Activity.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import app.browser.ui.BookmarkFragment;

public class BrowserHomeButtonListener implements View.OnClickListener {
    public final Browser_Activity.TabDecorator owner;

    public BrowserHomeButtonListener(Browser_Activity.TabDecorator owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The start layout is flagged as shown when the page has back history or the start layout
        // is hidden, which are the cases where this press moves away from the current view.
        if (Browser_Activity.webView.canGoBack() || owner.browserActivity.customWebLayout.getVisibility() != View.VISIBLE) {
            owner.browserActivity.customWebShown = true;
        }

        // A stored value matching no case leaves both views as they were, but the address text and
        // bookmark icon below are still reset.
        switch (Prefrancemanager.getHomePage()) {
            case "Default":
                owner.browserActivity.customWebLayout.setVisibility(View.VISIBLE);
                Browser_Activity.webView.setVisibility(View.GONE);
                break;
            case "Blank":
                owner.browserActivity.customWebLayout.setVisibility(View.GONE);
                Browser_Activity.webView.setVisibility(View.GONE);
                break;
            case "Webpage":
                Browser_Activity.webView.loadUrl("https://www.google.co.in/");
                owner.browserActivity.customWebLayout.setVisibility(View.GONE);
                Browser_Activity.webView.setVisibility(View.VISIBLE);
                break;
            case "Bookmarks":
                BookmarkFragment bookmarkFragment = new BookmarkFragment(0);
                owner.browserActivity.showFragment(bookmarkFragment);
                break;
        }

        owner.browserActivity.searchLinkText.setText("");
        owner.browserActivity.bookmarkImage.setImageDrawable(owner.browserActivity.getResources().getDrawable(R.drawable.iv_unbookmark));
    }
}
