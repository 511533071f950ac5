/*
 * Ad listener for BrowserOpen_Activity whose only override, the load failure, does nothing, so
 * every other event keeps the AdListener default.
 */
package app.ui.listeners;

import com.rallalia.unblock.securevpn.browser.Activity.BrowserOpen_Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BrowserOpenAdCallback extends AdListener {
    public final BrowserOpen_Activity activity;

    public BrowserOpenAdCallback(BrowserOpen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Load failures are ignored.
    }
}
