/*
 * Sends the incognito screen to the home page chosen in preferences. It picks which of the custom
 * layout and the static WebView are visible, and may load a page or open bookmarks. The search
 * text is cleared afterwards in every case.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import app.browser.ui.BookmarkFragment;

public class IncognitoHomePageClickListener implements View.OnClickListener {
    public final Incognito_Activity.IncognitoActivityHandler activityHolder;

    @Override
    public void onClick(View v) {

        // customWebShown is set only when there is somewhere to return from: the WebView has
        // history, or the custom layout is not on screen. It is never cleared here.
        if (Incognito_Activity.webView.canGoBack() || activityHolder.incognitoActivity.customWebLayout.getVisibility() != View.VISIBLE) {
            activityHolder.incognitoActivity.customWebShown = true;
        }
        String homePage = Prefrancemanager.getHomePage();
        switch (homePage) {
            case "Default":
                activityHolder.incognitoActivity.customWebLayout.setVisibility(View.VISIBLE);
                Incognito_Activity.webView.setVisibility(View.GONE);
                break;
            case "Blank":
                activityHolder.incognitoActivity.customWebLayout.setVisibility(View.GONE);
                Incognito_Activity.webView.setVisibility(View.GONE);
                break;
            case "Webpage":
                // This is the only home-page case that loads a page. The URL is fixed in code, not
                // taken from preferences.
                String url = "https://www.google.co.in/";
                Incognito_Activity.webView.loadUrl(url);
                activityHolder.incognitoActivity.customWebLayout.setVisibility(View.GONE);
                Incognito_Activity.webView.setVisibility(View.VISIBLE);
                break;
            case "Bookmarks":
                // Visibility is left unchanged here; only the fragment is shown, built with 1 as
                // on the other incognito screens.
                BookmarkFragment bookmarkFragment = new BookmarkFragment(1);
                activityHolder.incognitoActivity.showFragment(bookmarkFragment);
                break;
        }
        // Runs after every case, including a preference value that matches none of them.
        activityHolder.incognitoActivity.searchLinkText.setText("");

    }

    public IncognitoHomePageClickListener(Incognito_Activity.IncognitoActivityHandler activityHolder) {
        this.activityHolder = activityHolder;
    }
}
