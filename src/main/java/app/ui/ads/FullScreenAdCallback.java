package app.ui.ads;

import android.content.Intent;
import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.SearchActivity;

import app.ads.AdIdStore;
import j.g.b.c.a.l_2;

public class FullScreenAdCallback extends l_2 {

    public final MainAdLoadCallback owner;

    public FullScreenAdCallback(MainAdLoadCallback owner) {
        this.owner = owner;
    }

    /**
     * Runs once the ad is dismissed. The reference is cleared so the same interstitial is never
     * shown twice.
     */
    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        owner.activity.interstitialAd2 = null;
        Log.d("TAG", "The ad was dismissed.");


        if (owner.activity.interstitialAd2 == null) {
            j.g.b.c.a.a0.a.a(owner.activity,
                    AdIdStore.getInterstitialId(owner.activity),
                    new j.g.b.c.a.f(new j.g.b.c.a.f.a()),
                    new MainAdLoadCallback(owner.activity));
        }
        // SearchActivity opens after every dismissal. A failed show (b) does not open it.
        Intent i;
        i = new Intent(owner.activity, SearchActivity.class);
        owner.activity.startActivity(i);
    }

    /**
     * Runs when the ad fails to show. It clears the ad and does not navigate.
     */
    @Override
    public void b(j.g.b.c.a.a adError) {
        // Called when fullscreen content failed to show.
        owner.activity.interstitialAd2 = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
