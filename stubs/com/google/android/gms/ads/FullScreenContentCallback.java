// Stand-in for Google Mobile Ads' FullScreenContentCallback; it is the obfuscated j.g.b.c.a.l_2 under its public name.
package com.google.android.gms.ads;

import j.g.b.c.a.l_2;

public abstract class FullScreenContentCallback extends l_2 {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
