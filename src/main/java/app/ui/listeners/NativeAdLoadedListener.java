/*
 * Places a freshly loaded native ad in CustomVideo_Activity. It inflates the native ad layout,
 * lets CustomVideo_Activity.populateNativeAdView() fill that view from the ad, and swaps it into
 * the fl_adplaceholder frame.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.CustomVideo_Activity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final CustomVideo_Activity activity;

    public NativeAdLoadedListener(CustomVideo_Activity activity) {
        this.activity = activity;
    }



    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Show the ad.
        final NativeAdView root_ad_view = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_ad_layout, null);
        CustomVideo_Activity.populateNativeAdView(activity, nativeAd, root_ad_view);
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Emptying the frame first leaves a single ad view in the placeholder when a later ad
        // arrives.
        frameLayout.removeAllViews();
        frameLayout.addView(root_ad_view);
    }



}
