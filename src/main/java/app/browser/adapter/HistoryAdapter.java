/*
 * Shows browsing history as one mixed list in which String entries become date header rows and
 * ServerDetails entries become page rows, chosen by runtime type. Page rows reuse
 * BookmarkAdapter.showIcon for the favicon and BookmarkAdapter.openUrl for the tap. A delete goes
 * through the fragment's historyStore and then asks the fragment to reload, so this adapter only
 * reads items and never edits it.
 */
package app.browser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.ui.HistoryFragment;
import app.model.ServerDetails;

import com.rallalia.unblock.securevpn.R;

import java.util.ArrayList;

/**
 * History list: String items are date headers, ServerDetails items are pages (country = title,
 * city = url, ip = Base64 favicon). A tap opens the page as BookmarkAdapter does; the delete
 * button removes that row and reloads the fragment's list.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final FragmentActivity activity;
    /**
     * Must hold only String and ServerDetails objects; any other type gets view type 1 and then
     * fails the ServerDetails cast in onBindViewHolder.
     */
    public final ArrayList<Object> items;
    public final HistoryFragment fragment;
    public final int index;

    public HistoryAdapter(FragmentActivity activity, ArrayList<Object> items, HistoryFragment fragment, int index) {
        this.activity = activity;
        this.items = items;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 for any String and 1 otherwise; onBindViewHolder repeats the same instanceof
        // test, so the two must change together.
        return items.get(position) instanceof String ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == 0) {
            // Anonymous subclasses are needed because RecyclerView.ViewHolder is abstract; these
            // holders keep no fields, so the views are looked up again on every bind.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.adapter_history_date, parent, false)) {
            };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.adapter_history, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (items.get(position) instanceof String) {
            ((TextView) view).setText((String) items.get(position));
            return;
        }
        final ServerDetails row = (ServerDetails) items.get(position);
        ((TextView) view.findViewById(R.id.row_title)).setText(row.country);
        ((TextView) view.findViewById(R.id.row_url)).setText(row.city);
        BookmarkAdapter.showIcon((ImageView) view.findViewById(R.id.row_icon), row.ip);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookmarkAdapter.openUrl(activity, index, row.city);
            }
        });
        view.findViewById(R.id.row_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the database id captured at bind time, not the adapter position, so the
                // right entry is removed even if positions have shifted since; reloadHistory then
                // rebuilds what is shown.
                fragment.historyStore.deleteHistory(row.id);
                fragment.reloadHistory();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
