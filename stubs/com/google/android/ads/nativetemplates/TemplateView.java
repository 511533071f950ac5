// Stand-in for the Google native-ad template view: a plain empty View.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import j.g.b.a.a.a;
import j.g.b.c.a.c0.b;

public class TemplateView extends View {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a styles) {
    }

    public void setNativeAd(b nativeAd) {
    }
}
