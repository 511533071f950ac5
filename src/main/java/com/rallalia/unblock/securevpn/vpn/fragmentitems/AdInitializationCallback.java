/*
 * Completion handler that ignores the InitializationStatus it receives. The constructor only keeps
 * the given listener in a final field, and onInitializationComplete has an empty body, so nothing
 * further runs when initialisation ends.
 */
package com.rallalia.unblock.securevpn.vpn.fragmentitems;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener of the second ad-SDK initialise in ServersFragment. It does nothing, so that call
 * does not add another banner.
 */
public class AdInitializationCallback implements OnInitializationCompleteListener {

    public final OnInitializationCompleteListener listener;

    public AdInitializationCallback(OnInitializationCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
