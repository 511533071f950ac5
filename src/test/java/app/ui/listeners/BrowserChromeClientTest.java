/*
 * Calls the browser's WebChromeClient directly, taken from the WebView shadow. The tests check how
 * many History rows a load records and how the progress bar and home layout change during loading.
 */
package app.ui.listeners;

import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.finishLoad;
import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.put;
import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.browser.store.BookmarkStore;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowserChromeClientTest {

    @Test
    public void oneHistoryRowPerLoadAndNoneWithoutRequestData() {
        Browser_Activity a = start();
        Bitmap icon = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        a.googleButton.performClick();
        // Finishing the load with an icon records one History row. Delivering the same icon again
        // through onReceivedIcon must not add a second row.
        finishLoad(icon);
        WebView w = Browser_Activity.webView;
        shadowOf(w).getWebChromeClient().onReceivedIcon(w, icon);
        assertEquals(1, new BookmarkStore(a).getHistory().size());

        // With request_data off, a full load records nothing, so the count stays at 1.
        put("request_data", false);
        a.facebookButton.performClick();
        finishLoad(icon);
        assertEquals(1, new BookmarkStore(a).getHistory().size());
    }

    @Test
    public void progressBarShowsWhileLoadingAndTheHomeStaysUntilDone() {
        Browser_Activity a = start();
        WebView w = Browser_Activity.webView;
        WebChromeClient client = shadowOf(w).getWebChromeClient();
        a.googleButton.performClick();
        // At 40 the bar is visible and shows that value, and the home layout is still on screen.
        client.onProgressChanged(w, 40);
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        assertEquals(40, a.progressBar.getProgress());
        assertEquals(View.VISIBLE, a.customWebLayout.getVisibility());
        // At 100 the bar is gone and the WebView is shown.
        client.onProgressChanged(w, 100);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.VISIBLE, w.getVisibility());
    }
}
