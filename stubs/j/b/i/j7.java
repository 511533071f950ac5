// Stand-in for the VPN SDK (UnifiedSDK): a tunnel device kept in memory, answering on the main looper.
package j.b.i;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import j.b.l.n.a;
import j.b.l.n.b;
import j.b.l.p.n_2;
import j.b.l.y.s2;

import java.util.List;

import vpnapp.sdk.core.VpnClient;

public class j7 {
    static s2 state = s2.IDLE;
    static String country;
    static long sentAtConnect;
    static long receivedAtConnect;

    /**
     * Transports: a plain tunnel device has none to set up.
     */
    public static void k(List<i7> transports, b callback) {
    }

    /**
     * Init: the device starts idle and the sign-in backend logged out.
     */
    public static void d(ClientInfo clientInfo, UnifiedSDKConfig config) {
        state = s2.IDLE;
        country = null;
        VpnClient.init();
    }

    /**
     * Notification config: nothing is shown for a device that only runs in memory.
     */
    public static void j(NotificationConfig config) {
    }

    /**
     * Logging level: nothing is logged.
     */
    public static void i(int level) {
    }

    public static void f(a<s2> callback) {
        post(() -> callback.a(state));
    }

    public static Session c() {
        return new Session();
    }

    public static void startVpn(String countryCode, a<Boolean> callback) {
        state = s2.CONNECTING_VPN;
        post(() -> {
            sentAtConnect = sent();
            receivedAtConnect = received();
            country = countryCode == null ? "" : countryCode;
            state = s2.CONNECTED;
            callback.a(true);
        });
    }

    public static void stopVpn(a<Boolean> callback) {
        post(() -> {
            state = s2.IDLE;
            country = null;
            callback.a(true);
        });
    }

    public static void getCurrentCountry(a<String> callback) {
        post(() -> {
            if (state == s2.CONNECTED) {
                callback.a(country);
            } else {
                callback.b(new n_2("VPN is not connected"));
            }
        });
    }

    public static long getBytesSent() {
        return state == s2.CONNECTED ? Math.max(0, sent() - sentAtConnect) : 0;
    }

    public static long getBytesReceived() {
        return state == s2.CONNECTED ? Math.max(0, received() - receivedAtConnect) : 0;
    }

    static long sent() {
        long bytes = TrafficStats.getUidTxBytes(Process.myUid());
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes;
    }

    static long received() {
        long bytes = TrafficStats.getUidRxBytes(Process.myUid());
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * c().b().b(callback) asks the sign-in backend whether the login succeeded.
     */
    public static class Session {
        public Session b() {
            return this;
        }

        public void b(a<Boolean> callback) {
            post(() -> callback.a(VpnClient.getInstance().getBackend().isLoggedIn()));
        }
    }
}
