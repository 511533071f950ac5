// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated name): a() loads and reports no fill, b() sets the callback, c() shows.
package j.g.b.c.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import j.g.b.c.a.f;
import j.g.b.c.a.l_2;

public abstract class a {
    public static void a(Context context, String adUnitId, f request, b loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new LoadAdError()));
    }

    public abstract void b(l_2 callback);

    public abstract void c(Activity activity);
}
