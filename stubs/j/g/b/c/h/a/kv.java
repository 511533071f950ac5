// Stand-in for a Google Mobile Ads internal (obfuscated kv): the built AdLoader; J1 loads and reports no fill to the ad listener.
package j.g.b.c.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class kv {
    public final lv builder;

    public kv(lv builder) {
        this.builder = builder;
    }

    public void J1(Object request) throws RemoteException {
        xq adListener = builder.adListener;
        if (adListener != null)
            new Handler(Looper.getMainLooper()).post(() -> adListener.listener.onAdFailedToLoad(new LoadAdError()));
    }
}
