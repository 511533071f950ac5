/*
 * Reloads the page in the browser's static shared WebView on tap; the constructor keeps nothing
 * from the decorator it receives.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

public class BrowserReloadListener implements View.OnClickListener {

    public BrowserReloadListener(Browser_Activity.TabDecorator tabDecorator) {
    }


    public void onClick(View view) {
        Browser_Activity.webView.reload();
    }
}
