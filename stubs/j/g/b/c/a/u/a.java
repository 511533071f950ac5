// Stand-in for Google Mobile Ads' AppOpenAd (obfuscated name): a() loads and reports no fill, b() shows; a_2 is its load callback.
package j.g.b.c.a.u;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import j.g.b.c.a.f;
import j.g.b.c.a.m_2;

public abstract class a {
    public static void a(Context context, String adUnitId, f request, int orientation, a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new LoadAdError()));
    }

    public abstract void b(Activity activity);

    public abstract static class a_2 {
        public abstract void a(m_2 loadAdError);

        public abstract void b(Object appOpenAd);
    }
}
