/*
 * Opens a SearchFragment with empty starting text, using the Browser_Activity reached through the
 * owning TabDecorator to show it.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import app.browser.ui.SearchFragment;

public class NewBlankTabClickListener implements View.OnClickListener {
    public final Browser_Activity.TabDecorator owner;
    public NewBlankTabClickListener(Browser_Activity.TabDecorator tabDecorator) {
        this.owner=tabDecorator;
    }

    @Override
    public void onClick(View v) {
        // The empty first argument gives the fragment no text to start with, unlike the URL
        // variant, which prefills the current address.
        SearchFragment searchFragment = new SearchFragment("", 0,owner.browserActivity);
        owner.browserActivity.showFragment(searchFragment);
    }
}
