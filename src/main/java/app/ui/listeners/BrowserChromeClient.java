/*
 * WebChromeClient for the main browser tab. It drives the owning activity's progress bar and title
 * and writes at most one history row per page start. BrowserWebViewClient.onPageStarted sets the
 * activity's bookmarksLoaded flag. The first icon received after that clears the flag and, when
 * Prefrancemanager.isRequestData() is true, inserts the title, URL, Base64 PNG icon and date into
 * the History table.
 */
package app.ui.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BrowserChromeClient extends WebChromeClient {


    public final Browser_Activity.TabDecorator owner;

    public BrowserChromeClient(Browser_Activity.TabDecorator tabDecorator) {
        this.owner = tabDecorator;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // The bar is shown again on every update, so a new load after a finished one brings it
        // back.
        this.owner.browserActivity.progressBar.setVisibility(View.VISIBLE);
        this.owner.browserActivity.progressBar.setProgress(newProgress);

        // At 100 the load is complete: the bar and the placeholder layout are hidden and the
        // shared WebView is revealed.
        if (newProgress == 100) {
            this.owner.browserActivity.progressBar.setVisibility(View.GONE);
            this.owner.browserActivity.customWebLayout.setVisibility(View.GONE);

            Browser_Activity.webView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        this.owner.browserActivity.setTitle(title);

    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        // The flag limits this to one pass per page start. It is cleared first so repeated icon
        // callbacks for the same page add no duplicate rows.
        if (this.owner.browserActivity.bookmarksLoaded) {
            this.owner.browserActivity.bookmarksLoaded = false;
            String name = view.getTitle();
            String url = view.getUrl();
            String image = "";

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] img = bos.toByteArray();
            // Base64.DEFAULT wraps the encoded text with line breaks, and that text is stored as
            // it is.
            image = Base64.encodeToString(img, Base64.DEFAULT);

            Calendar cal = Calendar.getInstance();
            String dateFormat = "dd-MM-yyyy";
            // Date only, as two-digit day, two-digit month and four-digit year separated by
            // dashes, with no time of day.
            String pdate = String.valueOf(new SimpleDateFormat(dateFormat).format(cal.getTime()));
            if (Prefrancemanager.isRequestData()) {
                SQLiteDatabase db = this.owner.browserActivity.historyStore.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("history_name", name);
                values.put("history_url", url);
                values.put("history_image", image);
                values.put("history_date", pdate);
                db.insert("History", null, values);
                // The database handle is closed after each single insert.
                db.close();
            }
        }
    }
}
