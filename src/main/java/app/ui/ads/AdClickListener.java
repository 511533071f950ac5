/*
 * On click, shows the interstitial held in HomeActivity's static ad manager if one exists;
 * otherwise it disconnects the VPN and closes the disconnect dialog straight away.
 */
package app.ui.ads;

import android.view.View;

import com.rallalia.unblock.securevpn.vpn.activitys.DisconnectDialogHandler;
import com.rallalia.unblock.securevpn.vpn.activitys.HomeActivity;

public class AdClickListener implements View.OnClickListener {
    
    public final DisconnectDialogHandler holder;
    
    public AdClickListener(DisconnectDialogHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (HomeActivity.adManager != null)
            HomeActivity.adManager.show(holder.homeActivity);
        else {
           holder.homeActivity.disconnectVpn();
            holder.homeActivity.disconnectDialog.dismiss();
        }
    }
}
