// Stand-in for the Google native-ad template view: a plain empty View.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends View {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * Ignored; the real TemplateView fills its views from the ad.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
