/*
 * Drives the incognito screen's back button. It first steps back through the shared static webView
 * history. Once there is no history, the Prefrancemanager home-page setting picks which of
 * customWebLayout and webView should be visible: the press moves to that state or, if already
 * there, hands off to the activity's back dispatcher. Every press with no history also sets
 * customWebShown and empties searchLinkText, and IncognitoTitleToggleClickListener reads that flag
 * to choose its next action.
 */
package app.ui.listeners;

import android.view.View;

import app.browser.ui.BookmarkFragment;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class IncognitoBackClickListener implements View.OnClickListener {

    /**
     * Handler that gives access to incognitoActivity, the screen whose views and flags are changed
     * here.
     */
    public final Incognito_Activity.IncognitoActivityHandler owner;

    public IncognitoBackClickListener(Incognito_Activity.IncognitoActivityHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // webView is static on Incognito_Activity, so this reads the view that class holds, not
        // one per listener.
        if (Incognito_Activity.webView.canGoBack()) {

            Incognito_Activity.webView.goBack();
        } else {
            // In each case, the first press moves to the chosen home state. A press while already
            // in that state goes to the default Back: it pops a fragment, else it leaves incognito.
            switch (Prefrancemanager.getHomePage()) {
                // Default home shows customWebLayout and hides the page. For example, layout GONE
                // with page VISIBLE becomes layout VISIBLE with page GONE, and a second press in
                // that state calls onBackPressed().
                case "Default": {
                    if (owner.incognitoActivity.customWebLayout.getVisibility() == View.GONE || Incognito_Activity.webView.getVisibility() == View.VISIBLE) {
                        owner.incognitoActivity.customWebLayout.setVisibility(View.VISIBLE);
                        Incognito_Activity.webView.setVisibility(View.GONE);
                    } else {
                        owner.incognitoActivity.getOnBackPressedDispatcher().onBackPressed();
                    }
                    break;
                }
                // Blank home hides both views. Only when both are already GONE does the press fall
                // through to the dispatcher.
                case "Blank": {
                    if (owner.incognitoActivity.customWebLayout.getVisibility() == View.VISIBLE || Incognito_Activity.webView.getVisibility() == View.VISIBLE) {
                        owner.incognitoActivity.customWebLayout.setVisibility(View.GONE);
                        Incognito_Activity.webView.setVisibility(View.GONE);
                    } else {
                        owner.incognitoActivity.getOnBackPressedDispatcher().onBackPressed();
                    }
                    break;
                }
                // Webpage home is the reverse of Default: the page is visible and the layout
                // hidden.
                case "Webpage": {
                    if (owner.incognitoActivity.customWebLayout.getVisibility() == View.VISIBLE || Incognito_Activity.webView.getVisibility() == View.GONE) {
                        owner.incognitoActivity.customWebLayout.setVisibility(View.GONE);
                        Incognito_Activity.webView.setVisibility(View.VISIBLE);
                    } else {
                        owner.incognitoActivity.getOnBackPressedDispatcher().onBackPressed();
                    }
                    break;
                }
                case "Bookmarks": {
                    if (owner.incognitoActivity.customWebLayout.getVisibility() == View.GONE || Incognito_Activity.webView.getVisibility() == View.VISIBLE) {
                        owner.incognitoActivity.customWebLayout.setVisibility(View.VISIBLE);
                        Incognito_Activity.webView.setVisibility(View.GONE);
                        // Bookmarks home also shows a new BookmarkFragment(1) each time the state
                        // is entered, on top of what Default does.
                        BookmarkFragment bookmarkFragment = new BookmarkFragment(1);
                        owner.incognitoActivity.showFragment(bookmarkFragment);
                    } else {
                        owner.incognitoActivity.getOnBackPressedDispatcher().onBackPressed();
                    }
                    break;
                }
            }
            // An unknown home-page value changes no view but still resets the title state. The
            // next title tap then takes the customWebShown branch.
            owner.incognitoActivity.customWebShown = true;
            owner.incognitoActivity.searchLinkText.setText("");
        }

    }
}
