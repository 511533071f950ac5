/*
 * Moves to the next find-in-page match in the browser's shared static WebView on tap; the
 * decorator argument is not kept.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

public class FindNextListener implements View.OnClickListener {

    public FindNextListener(Browser_Activity.TabDecorator tabDecorator) {
    }

    public void onClick(View view) {
        Browser_Activity.webView.findNext(true);
    }
}
