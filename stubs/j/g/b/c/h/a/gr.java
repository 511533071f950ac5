// Stand-in for a Google Mobile Ads internal (obfuscated gr): gr.a turns an ad request into what kv.J1 takes.
package j.g.b.c.h.a;

import android.content.Context;

public class gr {
    public static final gr a = new gr();

    public Object a(Context context, xu request) {
        return request;
    }
}
