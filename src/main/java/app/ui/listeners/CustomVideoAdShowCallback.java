/*
 * Ad listener tied to CustomVideo_Activity whose one override is onAdFailedToLoad. Every other ad
 * event falls through to the handlers inherited from AdListener.
 */
package app.ui.listeners;

import com.rallalia.unblock.securevpn.browser.Activity.CustomVideo_Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class CustomVideoAdShowCallback extends AdListener {

    public final CustomVideo_Activity activity;

    public CustomVideoAdShowCallback(CustomVideo_Activity activity) {

        this.activity = activity;

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Load failures are ignored.
    }

}
