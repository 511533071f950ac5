/*
 * Full-screen callback for interstitials tied to a BrowserOpenAdListener host and its activity.
 * Whether showing fails or the ad is dismissed, the activity's interstitialAd is cleared, because
 * a shown interstitial cannot be reused. On dismissal it carries out the activity's pendingAction
 * and then requests a fresh interstitial.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.BrowserOpen_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ads.AdIdStore;

public class InterstitialCallback extends FullScreenContentCallback {
    public final BrowserOpenAdListener host;

    public InterstitialCallback(BrowserOpenAdListener host) {
        this.host = host;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        host.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        host.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");

        Intent intent;
        // 0 opens Browser_Activity, 1 opens Incognito_Activity, and 2 calls
        // BrowserOpen_Activity.finishActivity. Any other value skips navigation and only reloads
        // the ad.
        switch (host.activity.pendingAction) {

            case 0:
                intent = new Intent(host.activity, Browser_Activity.class);
                host.activity.startActivity(intent);
                break;
            case 1:
                intent = new Intent(host.activity, Incognito_Activity.class);
                host.activity.startActivity(intent);
                break;
            case 2:
                BrowserOpen_Activity.finishActivity(host.activity);
                break;
        }

        // Normally true because the field was cleared above. The result of the new load arrives in
        // a fresh BrowserOpenAdListener, using the interstitial ID from AdIdStore.
        if(host.activity.interstitialAd == null){
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(host.activity, AdIdStore.getInterstitialId(host.activity), adRequest, new BrowserOpenAdListener(host.activity));
        }
    }
}
