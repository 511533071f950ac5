/*
 * Handles the browser toolbar menu by mapping item ids to operations on the activity's shared
 * tabSwitcher: add a tab, remove the selected tab, or clear every tab. Each recognised id returns
 * true to mark the click as consumed. Any other id returns false, so the toolbar lets other
 * handlers process it.
 */
package app.ui.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import de.mrapp.android.tabswitcher.Animation;
import de.mrapp.android.tabswitcher.Tab;

public class BrowserMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    public final Browser_Activity activity;

    public BrowserMenuItemClickListener(Browser_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_tab_menu_item:
                // The new tab takes the current count as its index. The animation is chosen by
                // isSwitcherShown(): the button animation when true, otherwise the centre one.
                int index = activity.tabSwitcher.getCount();
                Tab tab = activity.createTab(index);
                Animation animation;
                if (activity.tabSwitcher.isSwitcherShown()) {
                    animation = activity.createButtonAnimation();
                } else {
                    animation = activity.createCenterAnimation();
                }
                // Position 0 puts the new tab first in the switcher. The count-based index is only
                // passed to createTab().
                activity.tabSwitcher.addTab(tab, 0, animation);
                return true;
            case R.id.remove_tab_menu_item:
                Tab selectedTab = activity.tabSwitcher.getSelectedTab();

                // When no tab is selected, the removal is skipped, but the item still counts as
                // handled.
                if (selectedTab != null) {
                    activity.tabSwitcher.removeTab(selectedTab);
                }

                return true;

            case R.id.clear_tabs_menu_item:
                activity.tabSwitcher.clear();
                return true;
            default:
                return false;
        }
    }
}
