/*
 * Binds a list of Server entries to rows of region_list_item. Each row shows the country name
 * derived from the server's countryCode and a flag drawable named after that code. The list starts
 * empty and is filled from outside. The click listener gets the adapter, the holder and the bound
 * position.
 */
package com.rallalia.unblock.securevpn.vpn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.vpn.dialogactivity.LocationChooserDialog;
import com.vpnsdk.data.api.model.Server;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.adapters.LocationClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of LocationChooserDialog: country name and flag of each location. A tap is handled by
 * LocationClickListener.
 */
public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.ViewHolder> {

    public LocationChooserDialog listener;
    /**
     * Starts as an empty list, so getItemCount is 0 until servers are put in.
     */
    public List<Server> locations = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView regionTitle;
        public final CircleImageView regionImage;

        /**
         * Looks up the two views once per inflated row, so rebinding a recycled row needs no
         * further findViewById.
         */
        public ViewHolder(View view) {
            super(view);
            regionTitle = view.findViewById(R.id.region_title);
            regionImage = view.findViewById(R.id.region_image);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.region_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String countryCode = locations.get(position).countryCode;
        Context context = holder.itemView.getContext();
        // Example: the code "FR" shows "France" when the default locale is English.
        holder.regionTitle.setText(new Locale("", countryCode).getDisplayCountry());
        // Flag drawables are named after the country code; 0 (no image) when there is none.
        holder.regionImage.setImageResource(context.getResources().getIdentifier("drawable/" + countryCode, null, context.getPackageName()));
        // A new listener is set on every bind and replaces the one left on a recycled row, so a
        // tap reports the item most recently bound to that row.
        holder.itemView.setOnClickListener(new LocationClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }
}
