// Stand-in for Google Mobile Ads' AdLoader (obfuscated name): a = request maker, b = context, c = loader.
package j.g.b.c.a;

import android.content.Context;

import j.g.b.c.h.a.gr;
import j.g.b.c.h.a.kv;

public class e {
    public final gr a;
    public final Context b;
    public final kv c;

    public e(Context context, kv loader, gr requestMaker) {
        a = requestMaker;
        b = context;
        c = loader;
    }
}
