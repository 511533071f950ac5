/*
 * Click handler that only closes the home screen's disconnect dialog, leaving the VPN connection
 * as it is.
 */
package app.ui.ads;

import android.view.View;

import com.rallalia.unblock.securevpn.vpn.activitys.DisconnectDialogHandler;

public class DismissClickListener implements View.OnClickListener {
    
    public final DisconnectDialogHandler holder;
    
    public DismissClickListener(DisconnectDialogHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.homeActivity.disconnectDialog.dismiss();
    }
}
