// Stand-in for a Google Mobile Ads internal (obfuscated bs): makes the native AdLoader builder zs.
package j.g.b.c.h.a;

import android.content.Context;

public class bs {
    public bs(gs clientApi, Context context, String adUnitId, m70 adapterCreator) {
    }

    public Object d(Context context, boolean flag) {
        return new zs();
    }
}
