// Stand-in for Google Mobile Ads' AdListener; it is the obfuscated AdListener j.g.b.c.a.c under its public name.
package com.google.android.gms.ads;

import j.g.b.c.a.c;
import j.g.b.c.a.m_2;

public abstract class AdListener extends c {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void d(m_2 loadAdError) {
        onAdFailedToLoad((LoadAdError) loadAdError);
    }
}
