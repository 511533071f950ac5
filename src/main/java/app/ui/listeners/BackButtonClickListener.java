/*
 * Handles the browser's back button. While the static WebView has history it steps back; after
 * that it switches to the home page chosen in preferences. When it reaches home it sets
 * customWebShown, which UrlBarClickListener reads to bring the WebView back. It also clears the
 * search text and resets the bookmark icon.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import app.browser.ui.BookmarkFragment;

public class BackButtonClickListener implements View.OnClickListener {
    public final Browser_Activity.TabDecorator activityHolder;

    @Override
    public void onClick(View v) {
        //Go back in the WebView if possible, otherwise show the configured home page unless the custom layout is already shown
        if (Browser_Activity.webView.canGoBack()) {
            Browser_Activity.webView.goBack();
        } else {
            // If history is exhausted and the custom layout is already on screen, the click does
            // nothing, and the flag, text and icon below stay as they are.
            if (activityHolder.browserActivity.customWebLayout.getVisibility() == View.VISIBLE) {
                //Nothing
            } else {
                String homePage = Prefrancemanager.getHomePage();
                // A null home page makes this String switch throw NullPointerException. A value
                // that matches no case leaves both views unchanged, but the three steps after the
                // switch still run.
                switch (homePage) {
                    case "Default":
                        activityHolder.browserActivity.customWebLayout.setVisibility(View.VISIBLE);
                        Browser_Activity.webView.setVisibility(View.GONE);
                        break;
                    case "Blank":
                        activityHolder.browserActivity.customWebLayout.setVisibility(View.GONE);
                        Browser_Activity.webView.setVisibility(View.GONE);
                        break;
                    // This case only reveals the WebView and loads nothing, unlike the incognito
                    // home listener.
                    case "Webpage":
                        activityHolder.browserActivity.customWebLayout.setVisibility(View.GONE);
                        Browser_Activity.webView.setVisibility(View.VISIBLE);
                        break;
                    case "Bookmarks":
                        activityHolder.browserActivity.customWebLayout.setVisibility(View.VISIBLE);
                        Browser_Activity.webView.setVisibility(View.GONE);
                        // The custom layout stays visible and the bookmark fragment opens over it,
                        // built with 0 where the incognito screens pass 1.
                        BookmarkFragment bookmarkFragment = new BookmarkFragment(0);
                        activityHolder.browserActivity.showFragment(bookmarkFragment);
                        break;
                }
                // The next click on the URL bar sees this flag, hides the custom layout and shows
                // the WebView again.
                activityHolder.browserActivity.customWebShown = true;
                activityHolder.browserActivity.searchLinkText.setText("");
                activityHolder.browserActivity.bookmarkImage.setImageDrawable(activityHolder.browserActivity.getResources().getDrawable(R.drawable.iv_unbookmark));

            }

        }
    }

    public BackButtonClickListener(Browser_Activity.TabDecorator activityHolder) {
        this.activityHolder = activityHolder;
    }
}
