/*
 * When a native ad loads, inflates a fresh ad view, lets HomeActivity fill it from the ad, and
 * swaps it into the native ad frame.
 */
package app.ui.ads;

import android.widget.FrameLayout;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.vpn.activitys.HomeActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;


public class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    
    public final HomeActivity activity;
    
    public NativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_ad_layout, null);
        HomeActivity.populateNativeAdView(activity, unifiedNativeAd, adView);

        FrameLayout frameLayout =
                activity.findViewById(R.id.native_ad_frame);
        // Removing the old children first keeps only the newest ad in the frame when several loads
        // arrive.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
