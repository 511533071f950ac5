/*
 * Abstract base that only stores the HomeActivity given to its constructor; the a<Boolean> methods
 * are left to subclasses.
 */
package com.rallalia.unblock.securevpn.vpn.activitys;

import j.b.l.n.a;

/**
 * The VPN-state callback of HomeActivity's connect button. The disconnect dialog's listeners
 * reach the activity through homeActivity.
 */
public abstract class DisconnectDialogHandler implements a<Boolean> {

    public final HomeActivity homeActivity;

    public DisconnectDialogHandler(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }
}
