/*
 * Opens a SearchFragment prefilled with the shared WebView's current address, shown through the
 * Browser_Activity of the owning TabDecorator.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import app.browser.ui.SearchFragment;

public class NewTabWithUrlClickListener implements View.OnClickListener {
    public final Browser_Activity.TabDecorator owner;
    public NewTabWithUrlClickListener(Browser_Activity.TabDecorator tabDecorator) {
        this.owner=tabDecorator;
    }

    @Override
    public void onClick(View v) {
        // getUrl returns null when no page is loaded; the empty string is used then, so the
        // fragment never receives null.
        SearchFragment searchFragment = Browser_Activity.webView.getUrl() != null ? new SearchFragment(Browser_Activity.webView.getUrl().toString(), 0,owner.browserActivity) : new SearchFragment("", 0,owner.browserActivity);
        owner.browserActivity.showFragment(searchFragment);
    }
}
