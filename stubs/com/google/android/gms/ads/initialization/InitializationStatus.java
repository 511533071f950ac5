// Stand-in for Google Mobile Ads' InitializationStatus (also the obfuscated j.g.b.c.a.y.b): no adapters.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

import j.g.b.c.a.y.a;
import j.g.b.c.a.y.b;

public class InitializationStatus implements b {
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return Collections.emptyMap();
    }

    @Override
    public Map<String, a> a() {
        return Collections.emptyMap();
    }
}
