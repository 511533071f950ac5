/*
 * Restores removed browser tabs when the snackbar's undo action is tapped. It keeps the snackbar,
 * the removed tabs and the position they held, and re-adds the tabs to the activity's tabSwitcher.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.google.android.material.snackbar.Snackbar;

import de.mrapp.android.tabswitcher.Animation;
import de.mrapp.android.tabswitcher.Tab;

public class BrowserSnackbarUndoClickListener implements View.OnClickListener {

    public final Browser_Activity activity;

    public final Snackbar snackbar;

    public final Tab[] tabs;

    public final int index;

    public BrowserSnackbarUndoClickListener(Browser_Activity activity, Snackbar snackbar, Tab[] tabs,
                                            int index) {
        this.activity = activity;
        this.snackbar = snackbar;
        this.tabs = tabs;
        this.index = index;
    }

    @Override
    public void onClick(final View v) {
        // Removing the action hides the undo button, so the same tabs cannot be restored by a
        // second tap.
        snackbar.setAction(null, null);

        if (activity.tabSwitcher.isSwitcherShown()) {
            activity.tabSwitcher.addAllTabs(tabs, index);
        } else if (tabs.length == 1) {
            Animation animation = activity.createCenterAnimation();
            activity.tabSwitcher.addTab(tabs[0], 0, animation);
        }
    }
}
