/*
 * Click handler that loads the Google home page into the browser activity's static shared WebView.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

public class GoogleHomeListener implements View.OnClickListener {

    public GoogleHomeListener(Browser_Activity.TabDecorator tabDecorator) {
    }

    @Override
    public void onClick(View v) {
        Browser_Activity.webView.loadUrl("https://www.google.com/");
    }
}
