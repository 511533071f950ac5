/*
 * WebViewClient for the main browser tab. On each page start it reloads the bookmark list from the
 * history store, shows the filled or empty bookmark icon depending on whether the starting URL is
 * bookmarked, and arms the one history write done in BrowserChromeClient. With the "adblock"
 * preference on, each resource request is checked against HostFilter, and blocked ones get its
 * empty response. When a page finishes, the address text shows the URL or the title according to
 * the URL box setting.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;
import app.net.HostFilter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BrowserWebViewClient extends WebViewClient {
    /**
     * Holds the blocking verdict for each full URL string. It is concurrent because WebView calls
     * shouldInterceptRequest off the UI thread, and entries are never removed.
     */
    public Map<String, Boolean> blockedUrls = new ConcurrentHashMap<>();
    public final Browser_Activity.TabDecorator owner;

    public BrowserWebViewClient(Browser_Activity.TabDecorator tabDecorator) {
        this.owner = tabDecorator;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // Set before anything else so the next icon callback records this page in history.
        owner.browserActivity.bookmarksLoaded = true;
        owner.browserActivity.bookmarks.clear();
        owner.browserActivity.bookmarks.addAll(owner.browserActivity.historyStore.getBookmarks());

        boolean ck = false;
        // Exact string comparison against each bookmark URL. The loop keeps scanning after a
        // match, and an empty list leaves the empty icon.
        for (int i = 0; i < owner.browserActivity.bookmarks.size(); i++) {
            if (owner.browserActivity.bookmarks.get(i).url.equals(url)) {
                ck = true;
            }
        }
        if (ck) {
            owner.browserActivity.bookmarkImage.setImageResource(R.drawable.iv_bookmark);
        } else {
            owner.browserActivity.bookmarkImage.setImageResource(R.drawable.iv_unbookmark);
        }

        // Fills the address text at page start; onPageFinished may replace it later with the URL
        // or the title.
        this.owner.browserActivity.searchLinkText.setText(Browser_Activity.webView.getTitle());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        boolean isBlocked = false;
        // Below API 21, or with adblock off, isBlocked stays false and every request goes to the
        // default handling.
        if (Build.VERSION.SDK_INT >= 21 && Prefrancemanager.prefs.getBoolean("adblock", false)) {
            // Results are cached per URL string
            if (!blockedUrls.containsKey(request.getUrl().toString())) {
                isBlocked = HostFilter.isBlockedUrl(request.getUrl().toString());
                // A URL seen again skips HostFilter and reads the stored Boolean. For example, a
                // blocked tracker script requested on every page is checked only once.
                blockedUrls.put(request.getUrl().toString(), isBlocked);
            } else {
                isBlocked = blockedUrls.get(request.getUrl().toString());
            }
        }
        return isBlocked ? HostFilter.emptyResponse() : super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageFinished(WebView view, final String url) {
        super.onPageFinished(view, url);
        // "Domain (default)" shows the full URL, just as "URL" does. Any other value leaves the
        // text set in onPageStarted.
        switch (Prefrancemanager.getUrlBox()) {
            case "Domain (default)":
            case "URL":
                this.owner.browserActivity.searchLinkText.setText(Browser_Activity.webView.getUrl());
                return;
            case "Title":
                this.owner.browserActivity.searchLinkText.setText(Browser_Activity.webView.getTitle());
                return;
        }
    }
}
