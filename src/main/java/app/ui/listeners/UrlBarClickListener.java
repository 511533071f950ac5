/*
 * Handles a click on the browser's URL bar. While customWebShown is set, the click clears the flag
 * and reveals the WebView in place of the custom home layout. Otherwise it moves the WebView
 * forward in history. Whenever the WebView is revealed, the bar text is refilled from the URL-box
 * preference and the bookmark icon is updated.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class UrlBarClickListener implements View.OnClickListener {
    public final Browser_Activity.TabDecorator activityHolder;

    @Override
    public void onClick(View v) {
        //if custom layout is shown and user click on URL bar then custom view will disappear and WebView will shown
        if (activityHolder.browserActivity.customWebShown) {
            activityHolder.browserActivity.customWebShown = false;
            if (activityHolder.browserActivity.customWebLayout.getVisibility() == View.VISIBLE) {
                activityHolder.browserActivity.customWebLayout.setVisibility(View.GONE);
                Browser_Activity.webView.setVisibility(View.VISIBLE);
                String set = Prefrancemanager.getUrlBox();
                // "URL" and "Domain (default)" both show the full URL, "Title" shows the page
                // title, and any other value leaves the text unchanged.
                switch (set) {
                    case "URL":
                    case "Domain (default)":
                        activityHolder.browserActivity.searchLinkText.setText(Browser_Activity.webView.getUrl());
                        break;
                    case "Title":
                        activityHolder.browserActivity.searchLinkText.setText(Browser_Activity.webView.getTitle());
                        break;
                }

            } else if (Browser_Activity.webView.getVisibility() == View.VISIBLE) {
                return;
            } else {
                activityHolder.browserActivity.customWebLayout.setVisibility(View.GONE);
                Browser_Activity.webView.setVisibility(View.VISIBLE);
                String set = Prefrancemanager.getUrlBox();
                switch (set) {
                    case "URL":
                    case "Domain (default)":
                        activityHolder.browserActivity.searchLinkText.setText(Browser_Activity.webView.getUrl());
                        break;
                    case "Title":
                        activityHolder.browserActivity.searchLinkText.setText(Browser_Activity.webView.getTitle());
                        break;
                }
            }
        }
        //if WebView can forward then it will go forward else do nothing
        else if (Browser_Activity.webView.canGoForward()) {
            if (activityHolder.browserActivity.customWebLayout.getVisibility() == View.VISIBLE) {
                activityHolder.browserActivity.customWebLayout.setVisibility(View.GONE);
                Browser_Activity.webView.setVisibility(View.VISIBLE);

                String set = Prefrancemanager.getUrlBox();
                switch (set) {
                    case "URL":
                    case "Domain (default)":
                        activityHolder.browserActivity.searchLinkText.setText(Browser_Activity.webView.getUrl());
                        break;
                    case "Title":
                        activityHolder.browserActivity.searchLinkText.setText(Browser_Activity.webView.getTitle());
                        break;
                }
            } else {
                // Returns without updating the bookmark icon after going forward.
                Browser_Activity.webView.goForward();
                return;
            }
        } else {
            return;
        }

        // Reached only from the branches that revealed the WebView.
        Browser_Activity.updateBookmarkIcon(activityHolder.browserActivity);
    }

    public UrlBarClickListener(Browser_Activity.TabDecorator activityHolder) {
        this.activityHolder = activityHolder;
    }
}
