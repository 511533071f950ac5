/*
 * Opens the incognito activity's search screen with an empty query when tapped.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import app.browser.ui.SearchFragment;

public class IncognitoNewTabListener implements View.OnClickListener {

    public final Incognito_Activity.IncognitoActivityHandler owner;

    public IncognitoNewTabListener(Incognito_Activity.IncognitoActivityHandler incognitoActivityHandler) {
        this.owner = incognitoActivityHandler;
    }

    public void onClick(View view) {
        // The empty string starts the fragment blank instead of prefilled with the current page's
        // URL.
        this.owner.incognitoActivity.showFragment(new SearchFragment("", 1, owner.incognitoActivity));
    }
}
