package app.ui.ads;

import android.util.Log;

import com.rallalia.unblock.securevpn.vpn.activitys.HomeActivity;
import com.rallalia.unblock.securevpn.vpn.activitys.MainActivity;

import j.g.b.c.a.a0.a;
import j.g.b.c.a.a0.b;
import j.g.b.c.a.m_2;

public class MainAdLoadCallback extends b {

    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object o) {
        // Throws ClassCastException if the loaded object is not an a.
        a interstitialAd = (a) o;
        activity.interstitialAd2 = interstitialAd;
        Log.i(HomeActivity.TAG, "onAdLoaded");
            // Attaching this callback makes dismissing the ad open SearchActivity.
            interstitialAd.b(new FullScreenAdCallback(this));
    }

    @Override
    public void a(m_2 loadAdError) {
        Log.i(HomeActivity.TAG, loadAdError.b);
        // A failed load leaves no ad to show.
        activity.interstitialAd2 = null;

    }
}
