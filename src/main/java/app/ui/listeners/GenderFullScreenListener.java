/*
 * Ad event listener bound to the gender screen activity. Apart from the failure override, every
 * event keeps the default AdListener behavior.
 */
package app.ui.listeners;

import com.rallalia.unblock.securevpn.browser.Activity.Gender_Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class GenderFullScreenListener extends AdListener {
    public final Gender_Activity activity;

    public GenderFullScreenListener(Gender_Activity gender_activity) {
        this.activity = gender_activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Load failures are ignored.
    }
}
