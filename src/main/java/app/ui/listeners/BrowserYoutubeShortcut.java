/*
 * Loads the YouTube home page into the static web view of Browser_Activity when the shortcut is
 * clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

public class BrowserYoutubeShortcut implements View.OnClickListener {
    public BrowserYoutubeShortcut(Browser_Activity.TabDecorator owner) {
    }

    @Override
    public void onClick(View v) {
        Browser_Activity.webView.loadUrl("https://www.youtube.com/");
    }
}
