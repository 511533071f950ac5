/*
 * Finalises tab removals when the undo snackbar closes. It holds the removed tabs and, unless the
 * bar was closed by its action, drops each tab's saved switcher state and decorator state on the
 * browser activity.
 */
package app.ui.listeners;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import de.mrapp.android.tabswitcher.Tab;

public class BrowserSnackbarUndoCallback extends BaseTransientBottomBar.BaseCallback {

    public final Browser_Activity activity;

    /**
     * Tabs removed together. They are walked in array order on dismissal, and an empty array
     * clears nothing.
     */
    public final Tab[] undoTabs;

    public BrowserSnackbarUndoCallback(Browser_Activity activity, Tab[] undoTabs) {
        this.activity = activity;
        this.undoTabs = undoTabs;
    }

    @Override
    public void onDismissed(final Object transientBottomBar, final int event) {
        Snackbar toast = (Snackbar) transientBottomBar;

        // Any dismissal other than tapping the action leaves the removal final, and each tab is
        // passed to clearSavedState() and clearState().
        if (event != DISMISS_EVENT_ACTION) {
            for (Tab undoTab : undoTabs) {
                activity.tabSwitcher.clearSavedState(undoTab);
                activity.tabDecorator.clearState(undoTab);
            }
        }
    }
}
