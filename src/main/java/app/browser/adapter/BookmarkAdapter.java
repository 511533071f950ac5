/*
 * Binds saved bookmarks to RecyclerView rows and turns a row tap into a page load.
 * onBindViewHolder fills each RowHolder from the ServerRecord at that position, draws the favicon
 * through showIcon and gives the row a click that calls openUrl with the adapter's index. openUrl
 * and showIcon are static, so HistoryAdapter reuses them for its page rows. The bookmarks field
 * holds the caller's list itself, so changes to that list appear once the adapter is notified.
 */
package app.browser.adapter;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ServerRecord;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

import java.util.ArrayList;

/**
 * Bookmark rows (favicon, title, url). A tap opens the bookmark in the browser (index 0) or the
 * incognito browser (index 1).
 */
public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.RowHolder> {

    public final FragmentActivity activity;
    public final ArrayList<ServerRecord> bookmarks;
    /**
     * 0 selects Browser_Activity and any other value selects Incognito_Activity, so the activity
     * passed in must be of the matching type or the casts in openUrl throw ClassCastException.
     */
    public final int index;

    public BookmarkAdapter(FragmentActivity activity, ArrayList<ServerRecord> bookmarks, int index) {
        this.activity = activity;
        this.bookmarks = bookmarks;
        this.index = index;
    }

    /**
     * Loads the url into the WebView that index picks, shows it over the home layout and closes
     * the list fragment.
     */
    public static void openUrl(FragmentActivity activity, int index, String url) {
        WebView webView;
        if (index == 0) {
            webView = Browser_Activity.webView;
            ((Browser_Activity) activity).customWebLayout.setVisibility(View.GONE);
        } else {
            webView = Incognito_Activity.webView;
            ((Incognito_Activity) activity).customWebLayout.setVisibility(View.GONE);
        }
        // The WebView is the static field of the chosen activity class, not one found through the
        // activity argument, so both the hidden layout and the loaded page follow the same index
        // choice.
        webView.loadUrl(url);
        webView.setVisibility(View.VISIBLE);
        // popBackStack is queued rather than run at once, so the list fragment leaves after this
        // method returns.
        activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * Shows a Base64 PNG favicon; "null" or undecodable data leaves the icon empty.
     */
    public static void showIcon(ImageView icon, String image) {
        // Cleared first because rows are recycled; without it, a row whose bookmark has no icon
        // would keep the favicon of the row it was reused from.
        icon.setImageBitmap(null);
        if (image != null && !image.equals("null")) {
            byte[] bytes = Base64.decode(image, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, and
            // setImageBitmap(null) leaves the icon empty.
            icon.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        // final so the click listener captures this row's bookmark; when the holder is bound
        // again, setOnClickListener replaces the old listener.
        final ServerRecord bookmark = bookmarks.get(position);
        holder.title.setText(bookmark.title);
        holder.url.setText(bookmark.url);
        showIcon(holder.icon, bookmark.imageUrl);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(activity, index, bookmark.url);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView url;

        public RowHolder(View itemView) {
            super(itemView);
            // The three ids must exist in adapter_bookmark; they are looked up once per inflated
            // row, not on every bind.
            icon = itemView.findViewById(R.id.row_icon);
            title = itemView.findViewById(R.id.row_title);
            url = itemView.findViewById(R.id.row_url);
        }
    }
}
