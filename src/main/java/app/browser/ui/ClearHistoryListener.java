/*
 * Handles the clear-history button: deletes each stored history entry by id, then has the fragment
 * rebuild its list, which then shows the empty state.
 */
package app.browser.ui;

import android.view.View;

public class ClearHistoryListener implements View.OnClickListener {
    public final HistoryFragment fragment;
    public ClearHistoryListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        // Refilled from the store rather than reused, so the loop deletes exactly the entries
        // stored now and not the fragment's reversed copy.
        fragment.historyItems.clear();
        fragment.historyItems.addAll(fragment.historyStore.getHistory());
        for(int i=0; i < fragment.historyItems.size(); i++) {
            fragment.historyStore.deleteHistory(fragment.historyItems.get(i).id);
        }
        fragment.reloadHistory();
    }
}
