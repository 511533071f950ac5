/*
 * Lists past search queries as plain text rows and, on a tap, copies the query into the activity's
 * search field without submitting it. The queries field holds the caller's list itself, so
 * additions appear once the adapter is notified.
 */
package app.browser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rallalia.unblock.securevpn.R;

import java.util.ArrayList;

/**
 * Past search queries, one row each. A tap puts the query back into the search field.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final FragmentActivity activity;
    public final ArrayList<String> queries;

    public SearchHistoryAdapter(FragmentActivity activity, ArrayList<String> queries) {
        this.activity = activity;
        this.queries = queries;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_search_history, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final String query = queries.get(position);
        ((TextView) holder.itemView).setText(query);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up from the activity on every tap, so the view with id search must be in
                // the activity's current view hierarchy.
                EditText searchInput = activity.findViewById(R.id.search);
                searchInput.setText(query);
                // Puts the cursor after the last character, e.g. the query "news" gives selection
                // 4, so further typing continues at the end.
                searchInput.setSelection(query.length());
            }
        });
    }

    @Override
    public int getItemCount() {
        return queries.size();
    }
}
