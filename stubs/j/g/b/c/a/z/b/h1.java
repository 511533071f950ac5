// Stand-in for Google Mobile Ads' internal logger (obfuscated name): k() warns, h() reports an error.
package j.g.b.c.a.z.b;

import android.util.Log;

public class h1 {
    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
