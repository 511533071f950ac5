// Stand-in for the VPN sign-in error type.
package vpnapp.sdk.common.error;

public class VpnError extends Exception {

    public VpnError(String message) {
        super(message);
    }
}
