/*
 * Adds a new browser tab when the view is clicked. The activity builds the tab from the current
 * tab count, and the tab is inserted at position 0 with the activity's button animation.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import de.mrapp.android.tabswitcher.Animation;

public class BrowserAddTabClickListener implements View.OnClickListener {

    public final Browser_Activity activity;

    public BrowserAddTabClickListener(Browser_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        int index = activity.tabSwitcher.getCount();
        Animation animation = activity.createButtonAnimation();
        activity.tabSwitcher.addTab(activity.createTab(index), 0, animation);
    }

}
