/*
 * Before opening or closing the tab switcher, labels the selected tab with the current page title,
 * or with "Private Search" while the custom web layout is visible. The title is set first, so the
 * switcher shows the new label.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

import de.mrapp.android.tabswitcher.TabSwitcher;

import de.mrapp.android.tabswitcher.Tab;

public class IncognitoTabTitleListener implements View.OnClickListener {
    public final Incognito_Activity incognitoActivity;

    public IncognitoTabTitleListener(Incognito_Activity activity) {
        this.incognitoActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no tabs there is none to label, so the switcher is not toggled either.
        if (incognitoActivity.tabSwitcher.getCount() == 0 ){
            return;
        }

        Tab tab;
        String title;
        if (incognitoActivity.customWebLayout.getVisibility() == View.VISIBLE) {
            tab = incognitoActivity.tabSwitcher.getTab(incognitoActivity.tabSwitcher.getSelectedTabIndex());
            title = "Private Search";
        } else {
            tab = incognitoActivity.tabSwitcher.getTab(incognitoActivity.tabSwitcher.getSelectedTabIndex());
            // The WebView's title can be null before a page reports one; it is passed to setTitle
            // as is.
            title = Incognito_Activity.webView.getTitle();
        }

        tab.setTitle(title);
        TabSwitcher tabSwitcher = incognitoActivity.tabSwitcher;
        tabSwitcher.toggleSwitcherVisibility();
    }
}
