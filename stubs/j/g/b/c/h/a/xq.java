// Stand-in for a Google Mobile Ads internal (obfuscated xq): wraps an AdListener.
package j.g.b.c.h.a;

import j.g.b.c.a.c;

public class xq {
    public final c listener;

    public xq(c listener) {
        this.listener = listener;
    }
}
