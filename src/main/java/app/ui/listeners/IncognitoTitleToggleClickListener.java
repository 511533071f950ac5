package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

/**
 * Toggles between the bookmarks view and the web page from the title bar. When customWebShown is set it
 * reveals the page, and otherwise it moves forward in history.
 */
public class IncognitoTitleToggleClickListener implements View.OnClickListener {

    public final Incognito_Activity.IncognitoActivityHandler owner;

    public IncognitoTitleToggleClickListener(Incognito_Activity.IncognitoActivityHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // customWebShown is cleared before the visibility checks, so it ends up false even when the
        // early return below is taken.
        if (owner.incognitoActivity.customWebShown) {
            owner.incognitoActivity.customWebShown = false;
            if (owner.incognitoActivity.customWebLayout.getVisibility() == View.VISIBLE) {
                owner.incognitoActivity.customWebLayout.setVisibility(View.GONE);
                Incognito_Activity.webView.setVisibility(View.VISIBLE);
                // "URL" and "Domain (default)" both show the full URL from getUrl(). Any other
                // value leaves searchLinkText unchanged.
                switch (Prefrancemanager.getUrlBox()) {

                    case "URL":
                    case "Domain (default)": {
                        owner.incognitoActivity.searchLinkText.setText(Incognito_Activity.webView.getUrl());
                        break;
                    }
                    case "Title": {
                        owner.incognitoActivity.searchLinkText.setText(Incognito_Activity.webView.getTitle());
                        break;

                    }
                }
            } else if (Incognito_Activity.webView.getVisibility() == View.VISIBLE) {

                // The page is already showing and the bookmarks are hidden, so nothing changes
                // apart from customWebShown.
                return;
            } else {

                // Both views are not visible, so the page is brought back, the same as in the
                // bookmarks branch.
                owner.incognitoActivity.customWebLayout.setVisibility(View.GONE);
                Incognito_Activity.webView.setVisibility(View.VISIBLE);
                switch (Prefrancemanager.getUrlBox()) {

                    case "URL":
                    case "Domain (default)": {
                        owner.incognitoActivity.searchLinkText.setText(Incognito_Activity.webView.getUrl());
                        break;
                    }
                    case "Title": {
                        owner.incognitoActivity.searchLinkText.setText(Incognito_Activity.webView.getTitle());
                        break;

                    }
                }
            }

        } else {
            // Nothing happens without forward history. When the bookmarks cover the page, the
            // first tap only reveals it and a later tap goes forward.
            if (Incognito_Activity.webView.canGoForward()) {
                if (owner.incognitoActivity.customWebLayout.getVisibility() == View.VISIBLE) {
                    owner.incognitoActivity.customWebLayout.setVisibility(View.GONE);
                    Incognito_Activity.webView.setVisibility(View.VISIBLE);
                    switch (Prefrancemanager.getUrlBox()) {

                        case "URL":
                        case "Domain (default)": {
                            owner.incognitoActivity.searchLinkText.setText(Incognito_Activity.webView.getUrl());
                            break;
                        }
                        case "Title": {
                            owner.incognitoActivity.searchLinkText.setText(Incognito_Activity.webView.getTitle());
                            break;

                        }
                    }
                } else {
                    Incognito_Activity.webView.goForward();
                }
            }
        }

    }
}
