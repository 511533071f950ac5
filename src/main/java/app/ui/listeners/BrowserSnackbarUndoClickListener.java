package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.google.android.material.snackbar.Snackbar;

public class BrowserSnackbarUndoClickListener implements View.OnClickListener {

    public final Browser_Activity activity;

    public final Snackbar snackbar;

    public final k.c.a.a.u[] tabs;

    public final int index;

    public BrowserSnackbarUndoClickListener(Browser_Activity activity, Snackbar snackbar, k.c.a.a.u[] tabs,
                                            int index) {
        this.activity = activity;
        this.snackbar = snackbar;
        this.tabs = tabs;
        this.index = index;
    }

    @Override
    public void onClick(final View v) {
        // The snackbar's action is reset before the tabs are restored.
        snackbar.i(null, null);

        if (activity.tabSwitcher.w()) {
            activity.tabSwitcher.o(new k.c.a.a.x(activity.tabSwitcher, tabs, index));
        } else if (tabs.length == 1) {
            k.c.a.a.c animation = activity.createCenterAnimation();
            activity.tabSwitcher.m(tabs[0], 0, animation);
        }
    }
}
