/*
 * Shows browsing history grouped by each entry's load value, with a clear button and a banner ad.
 * reloadHistory reads every entry from the store, reverses them, collects the distinct load values
 * in first-seen order, and builds one flat list in which each value is followed by its entries.
 * HistoryAdapter gets that mixed String and entry list together with this fragment.
 * ClearHistoryListener uses historyStore and reloadHistory, so onCreateView must set both before
 * any click can arrive.
 */
package app.browser.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdIdStore;
import app.browser.adapter.HistoryAdapter;
import app.model.ServerDetails;
import app.browser.store.BookmarkStore;

import com.rallalia.unblock.securevpn.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

public class HistoryFragment extends Fragment {

    public View rootView;
    public Toolbar toolbar;
    public int index;
    /**
     * The same store class as the bookmarks; history is read with getHistory and removed by id
     * with deleteHistory.
     */
    public BookmarkStore historyStore;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public ImageView clearButton;
    /**
     * After reloadHistory it holds the entries in reversed store order; ClearHistoryListener also
     * refills and reads it.
     */
    public ArrayList<ServerDetails> historyItems = new ArrayList<>();
    public HistoryFragment() {
    }
    public HistoryFragment(int index) {
        this.index = index;
    }

    /**
     * Needs historyStore, clearButton, recyclerView and emptyView to be assigned already; each
     * call builds a new adapter instead of updating the old one.
     */
    public void reloadHistory() {
        historyItems.clear();
        historyItems.addAll(historyStore.getHistory());
        if(historyItems.size() > 0) {
            historyItems.size();
            clearButton.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Reversed so that both the group order and the order inside each group are the
            // opposite of the store's order.
            Collections.reverse(historyItems);
            ArrayList<String> domain = new ArrayList<>();
            domain.clear();
            // Example: load values a, b, a after reversal give domain [a, b]; contains keeps each
            // value once, at the cost of a scan per entry.
            for(int i=0; i < historyItems.size(); i++) {
                if(!domain.contains(historyItems.get(i).load)) {
                    domain.add(historyItems.get(i).load);
                }
            }
            // Flat list: each distinct key followed by the entries belonging to it
            ArrayList<Object> history = new ArrayList<>();
            history.clear();
            // Continuing the example, the entries e1(a), e2(b), e3(a) give [a, e1, e3, b, e2];
            // each entry appears exactly once because the domain values are distinct.
            for(int i=0; i < domain.size(); i++) {
                history.add(domain.get(i));
                for(int j=0; j < historyItems.size(); j++) {
                    if(domain.get(i).equals(historyItems.get(j).load)) {
                        history.add(historyItems.get(j));
                    }
                }
            }
            HistoryAdapter historyAdapter = new HistoryAdapter(getActivity(), history, this, index);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(historyAdapter);
        } else {
            clearButton.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history, container, false);
        historyStore = new BookmarkStore(getActivity());
        toolbar = rootView.findViewById(R.id.toolbar_history);
        toolbar.setTitle("History");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));
        toolbar.setNavigationOnClickListener(new HistoryBackListener(this));
        recyclerView = rootView.findViewById(R.id.recycler_history);
        emptyView = rootView.findViewById(R.id.no_history);
        // The clear button sits inside the toolbar layout, so it is looked up through the toolbar.
        clearButton = toolbar.findViewById(R.id.clear_history);
        clearButton.setOnClickListener(new ClearHistoryListener(this));
        // Runs only after the store and all the views it touches are assigned.
        reloadHistory();
        LinearLayout adView = rootView.findViewById(R.id.banner);
        // The banner is built in code and added to the layout's banner container, with the unit id
        // taken from AdIdStore for this context.
        AdView mAdView = new AdView(getContext());
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(AdIdStore.getBannerId(getContext()));
        adView.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        return rootView;
    }
}
