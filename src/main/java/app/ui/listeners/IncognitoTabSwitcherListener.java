package app.ui.listeners;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

import de.mrapp.android.tabswitcher.TabSwitcher;

/**
 * Builds a tab when the tab switcher asks for one. Its index is the current count.
 */
public class IncognitoTabSwitcherListener implements k.c.a.a.b {

    public final Incognito_Activity activity;

    public IncognitoTabSwitcherListener(Incognito_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void a(final TabSwitcher tabSwitcher) {
        k.c.a.a.u tab = Incognito_Activity.createTabFor(activity, tabSwitcher.getCount());
        tabSwitcher.o(new k.c.a.a.e0(tabSwitcher, tab, 0));
    }
}
