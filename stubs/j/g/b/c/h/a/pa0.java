// Stand-in for a Google Mobile Ads internal (obfuscated pa0): a NativeAd whose c.b_3 is the icon drawable (none is ever loaded).
package j.g.b.c.h.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class pa0 extends NativeAd {
    public Image c;

    public static class Image {
        public Drawable b_3;
    }
}
