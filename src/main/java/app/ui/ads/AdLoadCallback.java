package app.ui.ads;

import android.util.Log;

import com.rallalia.unblock.securevpn.vpn.activitys.HomeActivity;
import com.rallalia.unblock.securevpn.vpn.activitys.MainActivity;

import j.g.b.c.a.a0.a;
import j.g.b.c.a.a0.b;
import j.g.b.c.a.m_2;

public class AdLoadCallback extends b {
    
    public final MainActivity activity;
    
    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object o) {
        a interstitialAd = (a) o;
        activity.interstitialAd2 = interstitialAd;
        Log.i(HomeActivity.TAG, "onAdLoaded");
    }

    @Override
    public void a(m_2 loadAdError) {
        Log.i(HomeActivity.TAG, loadAdError.b);
        activity.interstitialAd2 = null;

    }
    
}
