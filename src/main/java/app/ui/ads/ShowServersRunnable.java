/*
 * When run, closes the shared progress dialog if it is showing and then opens the server list as a
 * dialog fragment on the home activity.
 */
package app.ui.ads;

import android.app.Dialog;
import android.os.Bundle;

import com.rallalia.unblock.securevpn.browser.Utils.ProgressDialogHelper;
import com.rallalia.unblock.securevpn.vpn.activitys.HomeActivity;
import com.rallalia.unblock.securevpn.vpn.fragmentitems.ServersFragment;

public class ShowServersRunnable implements Runnable {
    public final HomeActivity activity;

    @Override
    public void run() {
        System.out.println("Hide");
        Dialog dialog = ProgressDialogHelper.dialog;
        // The null and isShowing checks let this run even when no progress dialog was ever created
        // or it is already closed.
        if (dialog != null && dialog.isShowing())
            ProgressDialogHelper.dialog.dismiss();
        ServersFragment serversFragment = new ServersFragment();
        serversFragment.setArguments(new Bundle());
        serversFragment.show(activity.getSupportFragmentManager(), ServersFragment.TAG);
    }

    public ShowServersRunnable(HomeActivity activity) {
        this.activity = activity;
    }
}
