package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.google.android.material.snackbar.Snackbar;

import de.mrapp.android.tabswitcher.TabSwitcher;

import de.mrapp.android.tabswitcher.Tab;

public class RestoreTabsClickListener implements View.OnClickListener {
    public final Incognito_Activity incognitoActivity;
    public final Snackbar snackbar;
    public final Tab[] tabs;
    public final int tabIndex;

    public RestoreTabsClickListener(Incognito_Activity incognitoActivity, Snackbar snackbar, Tab[] tabs, int tabIndex) {
        this.incognitoActivity = incognitoActivity;
        this.snackbar = snackbar;
        this.tabs = tabs;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        snackbar.setAction(null, null);
        // While the switcher is shown, the whole array goes back at tabIndex. Otherwise only a
        // one-element array is handled, inserting that tab at index 0. Empty or larger arrays then
        // do nothing.
        if (incognitoActivity.tabSwitcher.isSwitcherShown()) {
            TabSwitcher tabSwitcher = incognitoActivity.tabSwitcher;
            Tab[] restoredTabs = tabs;
            int index = tabIndex;
            tabSwitcher.addAllTabs(restoredTabs, index);
        } else if (tabs.length == 1) {
            Incognito_Activity activity = incognitoActivity;
            activity.tabSwitcher.addTab(tabs[0], 0, activity.createCenterAnimation());
        }
    }
}
