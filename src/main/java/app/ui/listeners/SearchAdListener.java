/*
 * Ad listener for SearchActivity whose only override, for load failure, has an empty body, so a
 * failed load changes no state.
 */
package app.ui.listeners;

import com.rallalia.unblock.securevpn.browser.Activity.SearchActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class SearchAdListener extends AdListener {
    public final SearchActivity activity;

    public SearchAdListener(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    // Ad failed to load
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
