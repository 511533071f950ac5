/*
 * Search screen: an input prefilled with the passed query, above a list of past queries read as
 * JSON from shared preferences. onCreateView loads the saved list, shows it or an empty-state
 * view, focuses the input, forces the soft keyboard open and hands editor actions to
 * SearchEditorActionListener. Button clicks go through onClick, which closes the screen, wipes the
 * saved history or empties the input.
 */
package app.browser.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.adapter.SearchHistoryAdapter;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment implements View.OnClickListener {
    public View rootView;
    public EditText searchInput;
    public ImageView clearSearchButton;
    public TextView cancelSearchButton;
    public TextView clearHistoryButton;
    public RecyclerView historyList;
    public LinearLayout emptyView;
    /**
     * Filled from the saved JSON; the adapter is given this same list object, so clearing it and
     * then notifying the adapter empties the shown rows.
     */
    public ArrayList<String> historyItems = new ArrayList<>();
    public SearchHistoryAdapter historyAdapter;
    public String query;
    public int index;
    /**
     * Only one of this and browserActivity is set, depending on the constructor used; the other
     * stays null.
     */
    public Incognito_Activity incognitoActivity;
    public Browser_Activity browserActivity;
    public String searchUrl;
    public String searchTitle;

    /**
     * With this form, query and both activity fields stay null and index stays zero.
     */
    public SearchFragment() {
    }

    public SearchFragment(String search, int index, Browser_Activity browserActivity) {
        this.query = search;
        this.index = index;
        this.browserActivity = browserActivity;
    }

    public SearchFragment(String search, int index, Incognito_Activity incognitoActivity) {
        this.query = search;
        this.index = index;
        this.incognitoActivity = incognitoActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        historyItems.clear();
        List<String> history;
        // The type token gives Gson the List<String> type it needs to build a generic list; a null
        // result is skipped by the check below.
        history = new Gson().fromJson(Prefrancemanager.prefs.getString("history", ""), new SearchHistoryTypeToken(this).getType());
        if(history != null) {
            historyItems.addAll(history);
        }
        searchInput = rootView.findViewById(R.id.search);
        clearSearchButton = rootView.findViewById(R.id.clear_search);
        cancelSearchButton = rootView.findViewById(R.id.cancel_search);
        clearHistoryButton = rootView.findViewById(R.id.clear_search_history);
        historyList = rootView.findViewById(R.id.search_history);
        emptyView = rootView.findViewById(R.id.no_search);
        // The adapter is created only when history exists, so historyAdapter can stay null;
        // onClick checks for that before notifying.
        if(historyItems.size() > 0) {
            historyList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            historyAdapter = new SearchHistoryAdapter(getActivity(), historyItems);
            historyList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            historyList.setAdapter(historyAdapter);
        } else {
            historyList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        searchInput.setText(query);
        // Puts the cursor after the prefilled text, e.g. at position 4 for "news".
        searchInput.setSelection(searchInput.getText().length());
        searchInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is closed explicitly; the same manager goes
        // to the editor listener.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, imm));
        clearSearchButton.setOnClickListener(this);
        cancelSearchButton.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_search:
                getParentFragmentManager().popBackStack();
                break;
            case R.id.clear_search_history:
                // Clearing and then saving writes an empty JSON array, "[]", so the wipe persists
                // for the next time the screen opens.
                historyItems.clear();
                Prefrancemanager.saveHistory(new Gson().toJson(historyItems));
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.clear_search:
                // Only the text is cleared; the saved history is left as it is.
                searchInput.setText("");
                break;
        }
    }
}
