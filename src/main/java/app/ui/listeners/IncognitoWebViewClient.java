/*
 * WebViewClient for the incognito screen. At each page start it sets the activity's pageLoading
 * flag, which IncognitoChromeClient clears on the first icon, and fills the address text according
 * to the URL box preference.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class IncognitoWebViewClient extends WebViewClient {
    public final Incognito_Activity.IncognitoActivityHandler owner;

    public IncognitoWebViewClient(Incognito_Activity.IncognitoActivityHandler incognitoActivityHandler) {
        this.owner = incognitoActivityHandler;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.owner.incognitoActivity.pageLoading = true;
        switch (Prefrancemanager.getUrlBox()) {
            // "Domain (default)" and "URL" both show the full URL. Any other value leaves the
            // address text unchanged.
            case "Domain (default)":
            case "URL":
                this.owner.incognitoActivity.searchLinkText.setText(Incognito_Activity.webView.getUrl());
                return;
            case "Title":
                this.owner.incognitoActivity.searchLinkText.setText(Incognito_Activity.webView.getTitle());
                return;
        }
    }

}
