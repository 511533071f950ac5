/*
 * Reacts to the full-screen lifecycle of an interstitial ad shown in CustomVideo_Activity. A
 * failure to show, or a dismissal, clears the activity's interstitialAd so a used ad is not shown
 * again. On dismissal, the activity's pendingAction decides what follows. A fresh interstitial is
 * then requested with a new CustomVideoAdLoadListener, which in turn attaches another instance of
 * this callback.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import app.ads.AdIdStore;
import com.rallalia.unblock.securevpn.browser.Activity.BrowserOpen_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.CustomVideo_Activity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class CustomVideoAdCallback extends FullScreenContentCallback {

    /**
     * Load listener through which the activity's ad field and pendingAction are read and written.
     */
    public final CustomVideoAdLoadListener owner;


    public CustomVideoAdCallback(CustomVideoAdLoadListener owner) {
        this.owner = owner;

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        // pendingAction 0 opens BrowserOpen_Activity, and 1 finishes through
        // CustomVideo_Activity.finishActivity(). Any other value runs neither branch.
        switch (owner.activity.pendingAction) { //  do what we need to do after ad dismissed.
            case 0: {
                Intent run_Activity = new Intent(owner.activity, BrowserOpen_Activity.class);
                owner.activity.startActivity(run_Activity);
                break;
            }
            case 1: {
                CustomVideo_Activity.finishActivity(owner.activity);
                break;
            }

        }

        if (owner.activity.interstitialAd == null) {
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(owner.activity, AdIdStore.getInterstitialId(owner.activity),
                    request, new CustomVideoAdLoadListener(owner.activity));
        }

    }



}
