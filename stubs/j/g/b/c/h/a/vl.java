// Stand-in for a Google Mobile Ads internal (obfuscated vl): an AppOpenAd whose b.a is its full-screen callback (none is ever loaded).
package j.g.b.c.h.a;

import j.g.b.c.a.l_2;
import j.g.b.c.a.u.a;

public abstract class vl extends a {
    public final Callbacks b = new Callbacks();

    public static class Callbacks {
        public l_2 a;
    }
}
