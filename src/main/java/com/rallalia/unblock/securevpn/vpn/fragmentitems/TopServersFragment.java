/*
 * Shows the regions list as a vertical RecyclerView whose rows each carry a country name and a
 * flag image. onCreateView inflates the fragment layout, lets ButterKnife fill the RecyclerView
 * field, then attaches a LinearLayoutManager and the one adapter instance. The adapter reads the
 * fragment's public regions list on every count and bind, so changes to that list show only once
 * the adapter is notified or rebound.
 */
package com.rallalia.unblock.securevpn.vpn.fragmentitems;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.main.core.ui.servers.RegionClickListener;
import com.app.main.core.ui.servers.ServerHelper;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;
import com.sdk.vpn.api.model.Region;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TopServersFragment extends Fragment {
    public ServerHelper serverHelper;
    /**
     * Created with the fragment, so the same adapter exists before onCreateView runs and is
     * reattached whenever the view is recreated.
     */
    public final RegionAdapter adapter = new RegionAdapter();
    @BindView(R.id.freeServersRecyclerview)
    public RecyclerView VIPServersRecyclerview;
    /**
     * Backing data for the adapter; it starts empty, so the list shows no rows until regions are
     * added.
     */
    public List<Region> regions = new ArrayList();

    /**
     * Holds the title, flag and clickable row views of one region_list_item row so binding does
     * not look them up again.
     */
    public class RegionViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout itemLayout;
        public final TextView regionTitle;
        public final CircleImageView regionImage;

        public RegionViewHolder(View view) {
            super(view);
            this.regionTitle = (TextView) view.findViewById(R.id.region_title);
            this.regionImage = (CircleImageView) view.findViewById(R.id.region_image);
            this.itemLayout = (LinearLayout) view.findViewById(R.id.itemView);
        }
    }

    public class RegionAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            // The count follows the list size directly, so an empty list gives zero rows.
            return TopServersFragment.this.regions.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
            RegionViewHolder regionViewHolder = (RegionViewHolder) viewholder;
            Region region = TopServersFragment.this.regions.get(i);
            if (regionViewHolder != null) {
                // An empty language with the country code gives a Locale whose display country is
                // named in the device's default language; for example, "US" shows as "United
                // States" on an English device.
                regionViewHolder.regionTitle.setText(new Locale("", region.countryCode).getDisplayCountry());
                // Flag drawables are named after the country code
                regionViewHolder.regionImage.setImageResource(Prefrancemanager.getAppContext().getResources().getIdentifier("drawable/"+region.countryCode, null, Prefrancemanager.getAppContext().getPackageName()));
                // A new listener is built on each bind, so a recycled row acts on the region it
                // now shows.
                regionViewHolder.itemLayout.setOnClickListener(new RegionClickListener(regionViewHolder, region));
                return;
            }
            throw null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater layoutInflater;
            Fragment fragment = TopServersFragment.this;
            LayoutInflater layoutInflater2 = fragment.getLayoutInflater();
            if (layoutInflater2 == null) {
                layoutInflater = fragment.getLayoutInflater();
            } else {
                layoutInflater = layoutInflater2;
            }
            // Passing the parent with attachToRoot false applies the row's layout params while
            // leaving RecyclerView to add the row itself.
            return new RegionViewHolder(layoutInflater.inflate(R.layout.region_list_item, viewGroup, false));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_top_servers, viewGroup, false);
        // Must run before the next lines, which use VIPServersRecyclerview; it fills that field
        // from the inflated view.
        ButterKnife.bind(this, inflate);
        // RecyclerView lays out no rows without a layout manager; requireContext throws if the
        // fragment is not attached.
        this.VIPServersRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.VIPServersRecyclerview.setAdapter(this.adapter);
        return inflate;
    }
}
