/*
 * Finalises incognito tab removals when the undo snackbar closes. It holds the removed tabs and,
 * unless the bar was closed by its action, drops each tab's saved switcher state and decorator
 * state on Incognito_Activity.
 */
package app.ui.listeners;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class IncognitoSnackbarUndoCallback extends BaseTransientBottomBar.BaseCallback {

    public final Incognito_Activity activity;

    /**
     * Tabs removed together. They are walked in array order on dismissal, and an empty array
     * clears nothing.
     */
    public final de.mrapp.android.tabswitcher.Tab[] undoTabs;

    public IncognitoSnackbarUndoCallback(Incognito_Activity activity, de.mrapp.android.tabswitcher.Tab[] undoTabs) {
        this.activity = activity;
        this.undoTabs = undoTabs;
    }

    @Override
    public void onDismissed(final Object transientBottomBar, final int event) {
        Snackbar toast = (Snackbar) transientBottomBar;

        // Any dismissal other than tapping the action leaves the removal final, and each tab is
        // passed to clearSavedState() and clearState().
        if (event != DISMISS_EVENT_ACTION) {
            for (de.mrapp.android.tabswitcher.Tab undoTab : undoTabs) {
                activity.tabSwitcher.clearSavedState(undoTab);
                activity.tabDecorator.clearState(undoTab);
            }
        }
    }
}
