// Stand-in for Google Mobile Ads' OnInitializationCompleteListener; it is the obfuscated j.g.b.c.a.y.c under its public name.
package com.google.android.gms.ads.initialization;

import j.g.b.c.a.y.b;
import j.g.b.c.a.y.c;

public interface OnInitializationCompleteListener extends c {
    void onInitializationComplete(InitializationStatus initializationStatus);

    @Override
    default void a(b initializationStatus) {
        onInitializationComplete((InitializationStatus) initializationStatus);
    }
}
