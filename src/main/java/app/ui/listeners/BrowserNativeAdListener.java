/*
 * Shows a loaded native ad in BrowserOpen_Activity by inflating the ad layout, letting the
 * activity's static helper fill it from the ad, and placing it in the placeholder frame.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.BrowserOpen_Activity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

public class BrowserNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final BrowserOpen_Activity activity;

    public BrowserNativeAdListener(BrowserOpen_Activity browserOpen_activity) {
        this.activity = browserOpen_activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView)
                activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
        BrowserOpen_Activity.populateNativeAdView(activity, nativeAd, adView);
        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder);

        // Removing earlier children first keeps only the newest ad in the placeholder if ads load
        // more than once.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
