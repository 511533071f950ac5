/*
 * Handles the back arrow in the history screen's toolbar by popping the top entry off the owning
 * fragment's parent back stack.
 */
package app.browser.ui;

import android.view.View;

public class HistoryBackListener implements View.OnClickListener {
    public final HistoryFragment fragment;
    public HistoryBackListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.getParentFragmentManager().popBackStack();
    }
}
