// Stand-in for the VPN sign-in client: its backend logs in anonymously, answering on the main looper.
package vpnapp.sdk.core;

import android.os.Handler;
import android.os.Looper;

import vpnapp.sdk.common.error.VpnError;
import vpnapp.sdk.common.listener.Callback;
import vpnapp.sdk.model.auth.method.AuthMethod;
import vpnapp.sdk.model.auth.session.AuthSession;

public class VpnClient {
    static VpnClient instance = new VpnClient();
    final Backend backend = new Backend();

    public static VpnClient getInstance() {
        return instance;
    }

    /**
     * A fresh client, logged out and accepting logins. The VPN SDK's init (j7.d) calls this.
     */
    public static void init() {
        instance = new VpnClient();
    }

    public Backend getBackend() {
        return backend;
    }

    public static class Backend {
        boolean refuseLogin;
        boolean loggedIn;

        /**
         * While true, every login fails with a VpnError.
         */
        public void setRefuseLogin(boolean refuse) {
            refuseLogin = refuse;
        }

        public boolean isLoggedIn() {
            return loggedIn;
        }

        public void login(AuthMethod method, Callback callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                loggedIn = !refuseLogin;
                if (loggedIn) {
                    callback.success(new AuthSession());
                } else {
                    callback.failure(new VpnError("Login refused"));
                }
            });
        }
    }
}
