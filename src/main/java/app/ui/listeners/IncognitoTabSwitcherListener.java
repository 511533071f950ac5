/*
 * Answers the tab switcher's add-tab button. It builds a tab through
 * Incognito_Activity.createTabFor(), using the current count as the index, and inserts it first
 * with the two-argument addTab(), so no animation is passed.
 */
package app.ui.listeners;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class IncognitoTabSwitcherListener implements de.mrapp.android.tabswitcher.AddTabButtonListener {

    public final Incognito_Activity activity;

    public IncognitoTabSwitcherListener(Incognito_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onAddTab(final TabSwitcher tabSwitcher) {
        de.mrapp.android.tabswitcher.Tab tab = Incognito_Activity.createTabFor(activity, tabSwitcher.getCount());
        tabSwitcher.addTab(tab, 0);
    }
}
