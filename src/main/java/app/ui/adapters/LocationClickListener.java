/*
 * Click handler for a location row. It hands the chosen location to the chooser dialog's listener,
 * closes the dialog, and saves that row's country code under two preference keys.
 */
package app.ui.adapters;

import android.view.View;

import com.rallalia.unblock.securevpn.vpn.adapters.LocationListAdapter;
import com.rallalia.unblock.securevpn.vpn.dialogactivity.LocationChooserDialog;

import com.pixplicity.easyprefs.library.Prefs;

public class LocationClickListener implements View.OnClickListener {
    
    public final LocationListAdapter adapter;
    public final LocationListAdapter.ViewHolder holder;
    public final int position;
    
    public LocationClickListener(LocationListAdapter adapter, LocationListAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // the adapter's listener is the chooser dialog: pass the selection on and close it
        LocationChooserDialog dialog = adapter.listener;
        dialog.locationListener.onLocationSelected(adapter.locations.get(holder.getAdapterPosition()));
        dialog.dismiss();
        // Both keys get the same country code, read at the position fixed when this listener was
        // made.
        Prefs.putString("sname", adapter.locations.get(position).countryCode);
        Prefs.putString("simage", adapter.locations.get(position).countryCode);
    }
}
