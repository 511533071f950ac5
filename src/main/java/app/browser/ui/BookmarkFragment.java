/*
 * Shows the stored bookmarks in a vertical list, or an empty-state layout when there are none. The
 * list is read from BookmarkStore once, each time the view is created, so later changes to the
 * store appear only when the view is built again. The index given at construction goes unchanged
 * to BookmarkAdapter.
 */
package app.browser.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.adapter.BookmarkAdapter;
import app.model.ServerRecord;
import app.browser.store.BookmarkStore;

import com.rallalia.unblock.securevpn.R;

import java.util.ArrayList;

public class BookmarkFragment extends Fragment {
    public View rootView;
    public BookmarkStore bookmarkStore;
    public Toolbar toolbar;
    public LinearLayout emptyView;
    /**
     * Set only by the one-argument constructor, otherwise zero, and handed to the adapter as is.
     */
    public int index;
    public RecyclerView recyclerView;
    /**
     * This list outlives a single view, so onCreateView clears it before refilling; otherwise a
     * rebuilt view would show each bookmark twice.
     */
    public ArrayList<ServerRecord> bookmarks = new ArrayList<>();

    /**
     * The framework uses this no-argument form when it re-creates a fragment, and index then stays
     * zero because it is kept only in a field.
     */
    public BookmarkFragment() {
    }

    public BookmarkFragment(int index) {
        this.index = index;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bookmark, container, false);
        FragmentActivity context = getActivity();
        bookmarkStore = new BookmarkStore(context);
        toolbar = rootView.findViewById(R.id.toolbar_bookmark);
        emptyView = rootView.findViewById(R.id.no_bookmark);
        toolbar.setTitle("Bookmark");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));
        toolbar.setNavigationOnClickListener(new BookmarkBackListener(this));

        recyclerView = rootView.findViewById(R.id.recycle_bookmark);
        bookmarks.clear();
        bookmarks.addAll(bookmarkStore.getBookmarks());

        // Both branches set the list and empty-view visibilities, so the result does not depend on
        // the layout's defaults; an adapter is created only when there is at least one bookmark.
        if (bookmarks.size() > 0) {
            bookmarks.size();
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            BookmarkAdapter bookmarkAdapter = new BookmarkAdapter(getActivity(), bookmarks,index);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(bookmarkAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }


        return rootView;
    }
}
