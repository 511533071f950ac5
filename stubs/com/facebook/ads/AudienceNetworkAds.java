// Stand-in for Facebook's AudienceNetworkAds (no ad service: initialising does nothing).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here; the real call starts initialising the Audience Network SDK.
     */
    public static void initialize(Context context) {
    }
}
