package app.ui.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

import de.mrapp.android.tabswitcher.TabSwitcher$a;
import de.mrapp.android.tabswitcher.TabSwitcher$e;

public class IncognitoMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    public final Incognito_Activity activity;

    public IncognitoMenuItemClickListener(Incognito_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_tab_menu_item:
                // The new tab takes the current count as its index. The animation is chosen by
                // w(): the button animation when true, otherwise the centre one.
                int index = activity.tabSwitcher.getCount();
                k.c.a.a.u tab = activity.createTab(index);
                k.c.a.a.c animation;
                if (activity.tabSwitcher.w()) {
                    animation = activity.createButtonAnimation();
                } else {
                    animation = activity.createCenterAnimation();
                }
                activity.tabSwitcher.o(new TabSwitcher$e(activity.tabSwitcher, tab, 0, animation));
                return true;
            case R.id.remove_tab_menu_item:
                // This is null when no tab is selected. Nothing is removed, but the click still
                // counts as handled.
                k.c.a.a.u selectedTab = activity.tabSwitcher.getSelectedTab();

                if (selectedTab != null) {
                    activity.tabSwitcher.o(new TabSwitcher$a(activity.tabSwitcher, selectedTab));
                }

                return true;

            case R.id.clear_tabs_menu_item:
                activity.tabSwitcher.o(new k.c.a.a.y(activity.tabSwitcher));
                return true;
            default:
                // false lets other handlers process menu items not listed here.
                return false;
        }
    }
}
