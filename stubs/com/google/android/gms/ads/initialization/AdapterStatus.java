// Stand-in for Google Mobile Ads' AdapterStatus (a type only: the adapter map is always empty).
package com.google.android.gms.ads.initialization;

/**
 * Lacks getInitializationState, which the real AdapterStatus has.
 */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
