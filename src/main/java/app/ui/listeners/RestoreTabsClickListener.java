package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.google.android.material.snackbar.Snackbar;

import de.mrapp.android.tabswitcher.TabSwitcher;

import k.c.a.a.u;
import k.c.a.a.x;

public class RestoreTabsClickListener implements View.OnClickListener {
    public final Incognito_Activity incognitoActivity;
    public final Snackbar snackbar;
    public final u[] tabs;
    public final int tabIndex;

    public RestoreTabsClickListener(Incognito_Activity incognitoActivity, Snackbar snackbar, u[] tabs, int tabIndex) {
        this.incognitoActivity = incognitoActivity;
        this.snackbar = snackbar;
        this.tabs = tabs;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        snackbar.i(null, null);
        // When w() holds, the whole array goes to x together with tabIndex. Otherwise only a
        // one-element array is handled, inserting that tab at index 0. Empty or larger arrays then
        // do nothing.
        if (incognitoActivity.tabSwitcher.w()) {
            TabSwitcher tabSwitcher = incognitoActivity.tabSwitcher;
            u[] restoredTabs = tabs;
            int index = tabIndex;
            tabSwitcher.o(new x(tabSwitcher, restoredTabs, index));
        } else if (tabs.length == 1) {
            Incognito_Activity activity = incognitoActivity;
            activity.tabSwitcher.m(tabs[0], 0, activity.createTabAnimation());
        }
    }
}
