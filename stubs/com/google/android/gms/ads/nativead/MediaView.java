// Stand-in for Google Mobile Ads' native MediaView: a plain empty View.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Blank; the real MediaView shows the ad's image or video.
 */
public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
