package app.ui.listeners;

import android.view.View;

import app.browser.ui.BookmarkFragment;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class IncognitoBackClickListener implements View.OnClickListener {

    public final Incognito_Activity.IncognitoActivityHandler owner;

    public IncognitoBackClickListener(Incognito_Activity.IncognitoActivityHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Web history is used first. Only with no back history does the home-page setting decide
        // what Back shows.
        if (Incognito_Activity.webView.canGoBack()) {

            Incognito_Activity.webView.goBack();
        } else {
            // In each case, the first press moves to the chosen home state. A press while already
            // in that state goes to pageLoader.a().
            switch (Prefrancemanager.getHomePage()) {
                case "Default": {
                    if (owner.activity.bookmarksView.getVisibility() == View.GONE || Incognito_Activity.webView.getVisibility() == View.VISIBLE) {
                        owner.activity.bookmarksView.setVisibility(View.VISIBLE);
                        Incognito_Activity.webView.setVisibility(View.GONE);
                    } else {
                        owner.activity.pageLoader.a();
                    }
                    break;
                }
                // "Blank" hides both the bookmarks and the page, leaving an empty area.
                case "Blank": {
                    if (owner.activity.bookmarksView.getVisibility() == View.VISIBLE || Incognito_Activity.webView.getVisibility() == View.VISIBLE) {
                        owner.activity.bookmarksView.setVisibility(View.GONE);
                        Incognito_Activity.webView.setVisibility(View.GONE);
                    } else {
                        owner.activity.pageLoader.a();
                    }
                    break;
                }
                case "Webpage": {
                    if (owner.activity.bookmarksView.getVisibility() == View.VISIBLE || Incognito_Activity.webView.getVisibility() == View.GONE) {
                        owner.activity.bookmarksView.setVisibility(View.GONE);
                        Incognito_Activity.webView.setVisibility(View.VISIBLE);
                    } else {
                        owner.activity.pageLoader.a();
                    }
                    break;
                }
                case "Bookmarks": {
                    if (owner.activity.bookmarksView.getVisibility() == View.GONE || Incognito_Activity.webView.getVisibility() == View.VISIBLE) {
                        owner.activity.bookmarksView.setVisibility(View.VISIBLE);
                        Incognito_Activity.webView.setVisibility(View.GONE);
                        // The fragment is created and shown each time the bookmarks home state is
                        // entered.
                        BookmarkFragment bookmarkFragment = new BookmarkFragment(0);
                        owner.activity.showFragment(bookmarkFragment);
                    } else {
                        owner.activity.pageLoader.a();
                    }
                    break;
                }
            }
            // An unknown home-page value changes no view but still resets the title state. The
            // next title tap then takes the showTitle branch.
            owner.activity.showTitle = true;
            owner.activity.urlText.setText("");
        }

    }
}
