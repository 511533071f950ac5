/*
 * Ad listener tied to a HomeActivity that overrides only the load-failure event, leaving every
 * other event to the AdListener defaults.
 */
package app.ui.ads;

import com.rallalia.unblock.securevpn.vpn.activitys.HomeActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load failures are ignored; nothing is logged.
 */
public class AdLoadListener extends AdListener {
    
    public final HomeActivity activity;
    
    public AdLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

    }
}
