// Stand-in for the VPN sign-in session a successful login hands back.
package vpnapp.sdk.model.auth.session;

public class AuthSession {
}
