/*
 * Adds a new tab when the tab switcher's add-tab button is pressed, using the activity's tab
 * factory.
 */
package app.ui.listeners;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import de.mrapp.android.tabswitcher.TabSwitcher;

import de.mrapp.android.tabswitcher.AddTabButtonListener;
import de.mrapp.android.tabswitcher.Tab;

public class NewTabSwitcherListener implements AddTabButtonListener {

    public final Browser_Activity activity;

    @Override
    public void onAddTab(final TabSwitcher tabSwitcher) {
        // For example, with 2 open tabs the new tab is built for position 2 and inserted at index
        // 0. No animation is passed, unlike the new-tab menu items.
        int currentPosition = tabSwitcher.getCount();
        final Tab tab = Browser_Activity.createTabFor(activity, currentPosition);
        tabSwitcher.addTab(tab, 0);
    }

    public NewTabSwitcherListener(Browser_Activity activity) {
        this.activity = activity;
    }
}
