/*
 * Handles the back arrow in the bookmark screen's toolbar by popping the top entry off the owning
 * fragment's parent back stack.
 */
package app.browser.ui;

import android.view.View;

public class BookmarkBackListener implements View.OnClickListener {
    public final BookmarkFragment fragment;
    public BookmarkBackListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.getParentFragmentManager().popBackStack();
    }
}
