/*
 * Click handler that sends a tap to the bookmark settings screen's onBackPressed, so this view and
 * the system back key close the screen the same way.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Bookmark_Settings;

public class BookmarkBackListener implements View.OnClickListener {
    public final Bookmark_Settings bookmarkSettings;

    public BookmarkBackListener(Bookmark_Settings bookmarkSettings) {
        this.bookmarkSettings = bookmarkSettings;
    }

    @Override
    public void onClick(View v) {
        this.bookmarkSettings.onBackPressed();
    }
}
