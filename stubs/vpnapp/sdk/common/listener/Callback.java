// Stand-in for the VPN sign-in callback: success(session) or failure(error).
package vpnapp.sdk.common.listener;

import vpnapp.sdk.common.error.VpnError;

public interface Callback {
    void success(Object result);

    void failure(VpnError error);
}
