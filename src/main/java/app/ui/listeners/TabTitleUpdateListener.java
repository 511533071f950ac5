/*
 * Before toggling the tab switcher, labels the selected tab with the current page title, or with
 * "Private Search" while the custom web layout is visible. Setting the title first makes the
 * switcher show the new label.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import de.mrapp.android.tabswitcher.TabSwitcher;

import de.mrapp.android.tabswitcher.Tab;

public class TabTitleUpdateListener implements View.OnClickListener {
    public final Browser_Activity browserActivity;

    public TabTitleUpdateListener(Browser_Activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public void onClick(View v) {
        // With zero tabs there is nothing to label, and the switcher is not toggled either.
        if (browserActivity.tabSwitcher.getCount() == 0){
            return;
        }

        Tab tab;
        String title;
        if (browserActivity.customWebLayout.getVisibility() == View.VISIBLE) {
            tab = browserActivity.tabSwitcher.getTab(browserActivity.tabSwitcher.getSelectedTabIndex());
            title = "Private Search";
        } else {
            tab = browserActivity.tabSwitcher.getTab(browserActivity.tabSwitcher.getSelectedTabIndex());
            // The WebView's title may be null before a page reports one; it is passed to setTitle
            // unchanged.
            title = Browser_Activity.webView.getTitle();
        }

        tab.setTitle(title);
        TabSwitcher tabSwitcher = browserActivity.tabSwitcher;
        tabSwitcher.toggleSwitcherVisibility();
    }
}
