/*
 * Toggles a bookmark for the page shown in the browser's shared static WebView. On tap it reloads
 * the activity's bookmark list from the history store and looks for an entry whose URL equals the
 * current URL. A match is deleted by its title; otherwise a dialog prefilled with the page title
 * and URL lets the user save a new row with its favicon. The bookmark icon is swapped to match the
 * outcome.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import java.io.ByteArrayOutputStream;

public class BookmarkClickListener implements View.OnClickListener {

    public final Browser_Activity.TabDecorator owner;

    public BookmarkClickListener(Browser_Activity.TabDecorator tabDecorator) {
        this.owner = tabDecorator;
    }

    public void onClick(View view) {
        // Acts only while the custom web layout is GONE; when it is VISIBLE or INVISIBLE the tap
        // does nothing.
        if (this.owner.browserActivity.customWebLayout.getVisibility() == View.GONE) {
            // The in-memory list is refreshed from storage first, so the lookup sees bookmarks
            // added or removed since the last tap.
            this.owner.browserActivity.bookmarks.clear();
            this.owner.browserActivity.bookmarks.addAll(this.owner.browserActivity.historyStore.getBookmarks());
            if (Browser_Activity.webView != null && Browser_Activity.webView.getUrl() != null) {
                String bookmarkName = null;
                boolean found = false;
                for (int i = 0; i < this.owner.browserActivity.bookmarks.size(); i++) {
                    if (this.owner.browserActivity.bookmarks.get(i).url.equals(Browser_Activity.webView.getUrl())) {
                        String matchName = this.owner.browserActivity.bookmarks.get(i).title;
                        bookmarkName = matchName;
                        found = true;
                        break;
                    }
                }
                // Already bookmarked: remove it
                if (found) {
                    // The matched entry's title is the key handed to deleteBookmark; afterwards
                    // the icon shows the unbookmarked drawable and no dialog opens.
                    this.owner.browserActivity.historyStore.deleteBookmark(bookmarkName);
                    this.owner.browserActivity.bookmarkImage.setImageDrawable(this.owner.browserActivity.getResources().getDrawable(R.drawable.iv_unbookmark));
                    return;
                }
                // The dialog is stored on the activity so the nested button handlers below can
                // dismiss it through that same field.
                this.owner.browserActivity.dialog = new Dialog(this.owner.browserActivity, R.style.WideDialog);
                this.owner.browserActivity.dialog.setContentView(R.layout.dialog_bookmark);
                this.owner.browserActivity.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                final EditText titleEditText = (EditText) this.owner.browserActivity.dialog.findViewById(R.id.bookmark_edit_title);
                final EditText urlEditText = (EditText) this.owner.browserActivity.dialog.findViewById(R.id.bookmark_edit_url);
                ((TextView) this.owner.browserActivity.dialog.findViewById(R.id.dialog_title)).setText("Add Bookmark");
                // Fields are filled from the live WebView, and the user may edit both before
                // saving.
                titleEditText.setText(Browser_Activity.webView.getTitle());
                urlEditText.setText(Browser_Activity.webView.getUrl());
                Button cancelButton = (Button) this.owner.browserActivity.dialog.findViewById(R.id.bookmark_cancel);
                Button doneButton = (Button) this.owner.browserActivity.dialog.findViewById(R.id.bookmark_done);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BookmarkClickListener.this.owner.browserActivity.dialog.dismiss();
                    }
                });
                doneButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String titleText = titleEditText.getText().toString();
                        String urlText = urlEditText.getText().toString();
                        // Whitespace-only input counts as empty: "   " trims to length 0, a toast
                        // appears and the dialog stays open. The saved values are the untrimmed
                        // text.
                        if (titleText.trim().length() <= 0) {
                            Toast.makeText(BookmarkClickListener.this.owner.browserActivity, "Enter Title...", Toast.LENGTH_SHORT).show();
                        } else if (urlText.trim().length() <= 0) {
                            Toast.makeText(BookmarkClickListener.this.owner.browserActivity, "Enter Url...", Toast.LENGTH_SHORT).show();
                        } else {
                            String title = titleText;
                            String url = urlText;
                            // Favicon stored as Base64 PNG, or "null" when missing
                            String faviconData = "null";
                            if (Browser_Activity.webView.getFavicon() != null) {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // PNG is lossless, so the quality argument of 100 does not change
                                // the output.
                                Browser_Activity.webView.getFavicon().compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                // Flag 0 is Base64.DEFAULT, which breaks long output into lines.
                                faviconData = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
                            }
                            // One row goes straight into the Bookmark table through its
                            // bookmark_name, bookmark_url and bookmark_image columns, and the
                            // database handle is closed right after this single insert.
                            SQLiteDatabase writableDatabase = BookmarkClickListener.this.owner.browserActivity.historyStore.getWritableDatabase();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("bookmark_name", title);
                            contentValues.put("bookmark_url", url);
                            contentValues.put("bookmark_image", faviconData);
                            writableDatabase.insert("Bookmark", null, contentValues);
                            writableDatabase.close();
                            BookmarkClickListener.this.owner.browserActivity.dialog.dismiss();
                            // Only input that passes both checks reaches this branch, so the
                            // filled icon is set only after the insert call.
                            BookmarkClickListener.this.owner.browserActivity.bookmarkImage.setImageDrawable(BookmarkClickListener.this.owner.browserActivity.getResources().getDrawable(R.drawable.iv_bookmark));
                        }
                    }
                });
                this.owner.browserActivity.dialog.show();
            }
        }
    }
}
