/*
 * A FullScreenContentCallback that overrides none of its methods, so every full-screen event falls
 * to the base class. The constructor only keeps the given load callback in a final field.
 */
package com.rallalia.unblock.securevpn.vpn.fragmentitems;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Full-screen callback of the servers dialog's interstitial. That ad is never shown, so nothing
 * here runs.
 */
public class InterstitialContentCallback extends FullScreenContentCallback {

    public final InterstitialAdLoadCallback loadCallback;

    public InterstitialContentCallback(InterstitialAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
