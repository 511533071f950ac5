/*
 * Turns a submitted search field into a page load. It trims the text, appends it to the fragment's
 * history list and stores that whole list as JSON, hides the keyboard, builds fragment.searchUrl
 * and loads it in the static WebView of the matching browser activity. browserActivity is tried
 * first; when it is null, incognitoActivity must be set, and searchInput and historyItems must be
 * set before the first action.
 */
package app.browser.ui;

import android.net.Uri;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.TextView;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import com.google.gson.Gson;

/**
 * IME action of the search field: saves the query in the search history, then loads it (a web
 * address as typed, anything else as a search with the chosen engine) in the browser that opened
 * the fragment and closes the fragment.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;
    public final InputMethodManager imm;

    public SearchEditorActionListener(SearchFragment fragment, InputMethodManager imm) {
        this.fragment = fragment;
        this.imm = imm;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String text = fragment.searchInput.getText().toString().trim();
        // Blank or whitespace-only input returns false, so the event is left unconsumed and
        // nothing is saved or loaded.
        if (text.isEmpty()) {
            return false;
        }
        // Appended even when the same query is already present, so a repeated query appears once
        // per submission.
        fragment.historyItems.add(text);
        Prefrancemanager.saveHistory(new Gson().toJson(fragment.historyItems));
        imm.hideSoftInputFromWindow(fragment.searchInput.getWindowToken(), 0);

        // Text that already starts with an http or https scheme is kept as typed; text shaped like
        // a host name gets https prefixed; anything else, such as two words with a space, is
        // percent-encoded (the space becomes %20) and added to the engine's query parameter.
        if (URLUtil.isNetworkUrl(text)) {
            fragment.searchUrl = text;
        } else if (Patterns.WEB_URL.matcher(text).matches()) {
            fragment.searchUrl = "https://" + text;
        } else {
            switch (Prefrancemanager.getSearchEngine()) {
                case "Bing":
                    fragment.searchUrl = "https://www.bing.com/search?q=" + Uri.encode(text);
                    break;
                case "Yahoo":
                    fragment.searchUrl = "https://search.yahoo.com/search?p=" + Uri.encode(text);
                    break;
                case "Ask":
                    fragment.searchUrl = "https://www.ask.com/web?q=" + Uri.encode(text);
                    break;
                // Any stored engine name other than the three above falls back to Google.
                default:
                    fragment.searchUrl = "https://www.google.com/search?q=" + Uri.encode(text);
                    break;
            }
        }

        WebView webView;
        if (fragment.browserActivity != null) {
            webView = Browser_Activity.webView;
            fragment.browserActivity.customWebLayout.setVisibility(View.GONE);
        } else {
            webView = Incognito_Activity.webView;
            fragment.incognitoActivity.customWebLayout.setVisibility(View.GONE);
        }
        webView.loadUrl(fragment.searchUrl);
        webView.setVisibility(View.VISIBLE);
        // The pop is queued on the parent manager, so true is returned first and the fragment is
        // removed afterwards on the main thread.
        fragment.getParentFragmentManager().popBackStack();
        return true;
    }
}
