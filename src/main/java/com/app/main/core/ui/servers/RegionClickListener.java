/*
 * Records the tapped region in shared preferences through Prefs when a row is clicked. The click
 * changes no view; readers of sname and simage see the new country code the next time they read
 * those keys.
 */
package com.app.main.core.ui.servers;

import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.rallalia.unblock.securevpn.vpn.fragmentitems.TopServersFragment;
import com.sdk.vpn.api.model.Region;

/**
 * Row click of TopServersFragment: stores the row's region as the chosen server, under both keys
 * that ServersFragment.selectServer writes.
 */
public class RegionClickListener implements View.OnClickListener {

    public final TopServersFragment.RegionViewHolder holder;
    public final Region region;

    public RegionClickListener(TopServersFragment.RegionViewHolder holder, Region region) {
        this.holder = holder;
        this.region = region;
    }

    @Override
    public void onClick(View v) {
        // Both keys receive the same value, region.countryCode, not two different fields.
        Prefs.putString("sname", region.countryCode);
        Prefs.putString("simage", region.countryCode);
    }
}
