// Stand-in for Google Mobile Ads' LoadAdError: the no-fill error every load reports (also a j.g.b.c.a.m_2).
package com.google.android.gms.ads;

public class LoadAdError extends j.g.b.c.a.LoadAdError {
    public LoadAdError() {
        super("No fill");
    }

    public String getMessage() {
        return b;
    }
}
