/*
 * Shows a native ad on the search screen. Each loaded ad is inflated from native_ad_layout, filled
 * by SearchActivity.populateNativeAdView and placed as the only child of fl_adplaceholder.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.SearchActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class SearchNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final SearchActivity activity;

    public SearchNativeAdListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated without a parent, so the view joins the hierarchy only through addView below.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
        SearchActivity.populateNativeAdView(activity, nativeAd, adView);
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Removing old views first lets a newer ad replace the previous one instead of stacking
        // under it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
