/*
 * WebChromeClient for the incognito screen. It handles progress and title like the browser tab but
 * writes no history. The progress bar is shown on every update, and at 100 it is hidden together
 * with the placeholder layout while the shared WebView is revealed.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

public class IncognitoChromeClient extends WebChromeClient {
    public final Incognito_Activity.IncognitoActivityHandler owner;

    public IncognitoChromeClient(Incognito_Activity.IncognitoActivityHandler incognitoActivityHandler) {
        this.owner = incognitoActivityHandler;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        this.owner.incognitoActivity.progressBar.setVisibility(View.VISIBLE);
        this.owner.incognitoActivity.progressBar.setProgress(newProgress);

        if (newProgress == 100) {
            this.owner.incognitoActivity.progressBar.setVisibility(View.GONE);
            this.owner.incognitoActivity.customWebLayout.setVisibility(View.GONE);

            Incognito_Activity.webView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Uses the page title as the activity title.
        this.owner.incognitoActivity.setTitle(title);

    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        // This only clears the pageLoading flag set in IncognitoWebViewClient.onPageStarted. The
        // icon itself is neither stored nor shown.
        if (this.owner.incognitoActivity.pageLoading) {
            this.owner.incognitoActivity.pageLoading = false;
        }
    }
}
