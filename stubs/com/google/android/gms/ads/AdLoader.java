// Stand-in for Google Mobile Ads' AdLoader; the app's inlined build and load read its internals a (request maker), b (context), c (loader).
package com.google.android.gms.ads;

import android.content.Context;

import j.g.b.c.h.a.gr;
import j.g.b.c.h.a.kv;

public class AdLoader {
    public final gr a;
    public final Context b;
    public final kv c;

    public AdLoader(Context context, kv loader, gr requestMaker) {
        a = requestMaker;
        b = context;
        c = loader;
    }
}
