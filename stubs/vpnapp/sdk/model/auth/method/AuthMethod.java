// Stand-in for the VPN sign-in method; the app only uses "anonymous".
package vpnapp.sdk.model.auth.method;

public class AuthMethod {

    public AuthMethod(String type) {
    }
}
