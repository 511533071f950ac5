// Stand-in for a Google Mobile Ads internal (obfuscated zs): the AdLoader builder (B4 native listener, e5 ad listener, c() build).
package j.g.b.c.h.a;

import android.os.RemoteException;

public class zs extends lv {
    public void B4(qa0 nativeAdListener) throws RemoteException {
    }

    public void e5(xq listener) throws RemoteException {
        adListener = listener;
    }

    public kv c() throws RemoteException {
        return new kv(this);
    }
}
