// Stand-in for Google Mobile Ads' LoadAdError: the no-fill error every load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError() {
        // Always "No fill" with no code; the real one reports each failure's code.
        super("No fill");
    }
}
