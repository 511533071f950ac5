// Stand-in for a Google Mobile Ads internal (obfuscated qa0): wraps a native-ad-loaded listener (no native ad is ever loaded).
package j.g.b.c.h.a;

import j.g.b.c.a.c0.b;

public class qa0 {
    public qa0(b.c listener) {
    }
}
