/*
 * When a native ad arrives for the gender screen, inflates native_ad_layout, fills it through
 * Gender_Activity.populateNativeAdView and places it in the fl_adplaceholder frame.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Gender_Activity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class GenderNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final Gender_Activity activity;

    public GenderNativeAdLoader(Gender_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated without a parent, so the view joins the hierarchy only through addView below.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
        Gender_Activity.populateNativeAdView(activity, nativeAd, adView);
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Clearing first keeps a single ad in the slot when more than one ad loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
