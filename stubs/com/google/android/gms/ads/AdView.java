// Stand-in for Google Mobile Ads' banner AdView: an empty FrameLayout (measures to nothing); a load gets no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Requests nothing; the real AdView loads a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
