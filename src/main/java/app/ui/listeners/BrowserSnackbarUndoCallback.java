package app.ui.listeners;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class BrowserSnackbarUndoCallback extends BaseTransientBottomBar.BaseCallback {

    public final Browser_Activity activity;

    public final k.c.a.a.u[] undoTabs;

    public BrowserSnackbarUndoCallback(Browser_Activity activity, k.c.a.a.u[] undoTabs) {
        this.activity = activity;
        this.undoTabs = undoTabs;
    }

    @Override
    public void onDismissed(final Object transientBottomBar, final int event) {
        Snackbar toast = (Snackbar) transientBottomBar;

        // Any dismissal other than tapping the action leaves the removal final, and each tab is
        // passed to n() and e().
        if (event != DISMISS_EVENT_ACTION) {
            for (k.c.a.a.u undoTab : undoTabs) {
                activity.tabSwitcher.n(undoTab);
                activity.tabDecorator.e(undoTab);
            }
        }
    }
}
