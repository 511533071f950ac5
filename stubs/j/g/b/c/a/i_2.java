// Stand-in for Google Mobile Ads' AdView (obfuscated name).
package j.g.b.c.a;

import android.content.Context;

public class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
