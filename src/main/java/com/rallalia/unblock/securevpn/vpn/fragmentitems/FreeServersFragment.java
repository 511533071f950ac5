/*
 * Shows a list of servers as rows with a country name, a flag and a selection radio button, and
 * passes a tapped row to the parent ServersFragment. When this fragment attaches, the parent
 * replaces servers with its own filtered regions list and sets serversFragment. The adapter
 * therefore reads the parent's list directly and must be notified when that list changes. A row
 * marks itself checked when its country code matches the code that ServersFragment.selectServer
 * saved under "sname". A tap runs selectRegion, which repeats the country-name check and then
 * calls ServersFragment.selectServer, which saves the choice and closes the dialog.
 */
package com.rallalia.unblock.securevpn.vpn.fragmentitems;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import de.hdodenhof.circleimageview.CircleImageView;

import com.pixplicity.easyprefs.library.Prefs;

import com.vpnsdk.data.api.model.Server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FreeServersFragment extends Fragment {

    /**
     * Assigned by ButterKnife.bind in onCreateView and null before that call.
     */
    @BindView(R.id.freeServersRecyclerview)
    public RecyclerView freeServersRecyclerview;
    /**
     * Created with the fragment and set on the recycler view in onCreateView; ServersFragment
     * calls notifyDataSetChanged on it after swapping in its list.
     */
    public final FreeServersAdapter adapter = new FreeServersAdapter();
    /**
     * Starts empty, then ServersFragment.onAttachFragment replaces it with that fragment's regions
     * list itself rather than a copy, so rows show whatever the parent last loaded.
     */
    public List<Server> servers = new ArrayList<>();
    /**
     * Set by ServersFragment.onAttachFragment; selectRegion casts it to ServersFragment, so it
     * must hold that type before any row is tapped.
     */
    public FragmentAttachListener serversFragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_free_servers, container, false);
        // Must run before the recycler view is touched, because it assigns freeServersRecyclerview
        // from the inflated layout.
        ButterKnife.bind(this, view);

        // A default LinearLayoutManager lays out one region per row, top to bottom, in list order,
        // which is the reversed order ServersFragment produces.
        freeServersRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        freeServersRecyclerview.setAdapter(adapter);

        return view;
    }

    /**
     * Raw adapter with a single view type, so every row is a RegionViewHolder.
     */
    public class FreeServersAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated with attachToRoot false so that the RecyclerView attaches the row itself.
            View itemView = FreeServersFragment.this.getLayoutInflater().inflate(R.layout.region_list_item, viewGroup, false);
            return new RegionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            RegionViewHolder holder = (RegionViewHolder) viewHolder;
            // The position comes from getItemCount, which reports the size of this same list.
            Server region = servers.get(position);
            holder.bind(region);
        }

        @Override
        public int getItemCount() {
            return servers.size();
        }


    }

    /**
     * Holds the four views of one region_list_item row and rebinds them to a Server on each bind
     * call as rows are recycled.
     */
    public class RegionViewHolder extends RecyclerView.ViewHolder {
        public TextView regionTitle;
        public CircleImageView regionImage;
        public LinearLayout regionLayout;
        public RadioButton selectedRadioButton;

        public RegionViewHolder(View view) {
            super(view);
            // Views are looked up once per inflated row, not on every bind.
            regionTitle =  view.findViewById(R.id.region_title);
            regionImage =  view.findViewById(R.id.region_image);
            regionLayout =  view.findViewById(R.id.itemView);
            selectedRadioButton =  view.findViewById(R.id.countrySelectedRadioBtn);

        }


        public void bind(Server region) {
            // A locale with an empty language and the server's country code yields a country name;
            // for the code "de" the title shows the name of Germany in the device language.
            Locale locale = new Locale("", region.countryCode);
            regionTitle.setText(locale.getDisplayCountry());

            // Looks up a drawable whose name equals the country code, for example drawable/de;
            // getIdentifier returns 0 when no such drawable exists.
            regionImage.setImageResource(Prefrancemanager.getAppContext().getResources().getIdentifier("drawable/" + region.countryCode, null, Prefrancemanager.getAppContext().getPackageName()));

            // A row can be checked only after selectServer has stored both keys.
            if (Prefs.contains("sname") && Prefs.contains("simage")) {
                String serverName = Prefs.getPreferences().getString("sname", "");
                // Locale normalises the country to upper case, so both sides are lowercased: a
                // saved "de" becomes "DE" and then "de", which matches a row whose code is "de".
                if ((new Locale("", serverName)).getCountry().toLowerCase().equals(locale.getCountry().toLowerCase())) {
                    // The tint is applied only on the path that checks the row.
                    int color = Color.parseColor("#794ddb");
                    selectedRadioButton.setButtonTintList(ColorStateList.valueOf(color));
                    selectedRadioButton.setChecked(true);
                } else {
                    // Unchecked explicitly because a recycled holder may still be checked from an
                    // earlier row.
                    selectedRadioButton.setChecked(false);
                }
            } else {
                // Same reset when no server has been saved yet.
                selectedRadioButton.setChecked(false);
            }
            // These matches compare English display names, and the same list is repeated in
            // selectRegion and ServersFragment.loadRegions.
            if (
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Unknown server")) {

            } else {
                // Rows whose English name is in this list get a visible radio button; because
                // ServersFragment keeps only regions with names from the same list, rows from its
                // list all reach this branch.
                if (locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Austria") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("United States") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Australia") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Belgium") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Canada") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Switzerland") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Germany") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Denmark") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Spain") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Finland") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("France") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("United Kingdom") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Hong Kong SAR China") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Hungary") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Ireland") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Iceland") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Japan") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("South Korea") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Luxembourg") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Netherlands") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Norway") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("New Zealand") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Russia") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Sweden") ||
                        locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Singapore")) {
                    selectedRadioButton.setVisibility(View.VISIBLE);
                }
            }

            // Set on every bind so that the listener captures this row's locale and server, not
            // those of a previous row that used the same recycled view.
            regionLayout.setOnClickListener(v -> selectRegion(locale, region, v));
        }

        /**
         * Repeats the name check from bind, so only regions in the list reach selectServer;
         * "Unknown server" and any other name do nothing.
         */
        public void selectRegion(Locale locale, Server region, View v) {
            // The cast relies on serversFragment having been set by
            // ServersFragment.onAttachFragment; if the field is still null, the call throws
            // NullPointerException.
            if (locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Unknown server")) {

            } else if (locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Austria") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("United States") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Australia") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Belgium") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Canada") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Switzerland") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Germany") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Denmark") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Spain") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Finland") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("France") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("United Kingdom") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Hong Kong SAR China") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Hungary") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Ireland") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Iceland") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Japan") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("South Korea") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Luxembourg") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Netherlands") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Norway") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("New Zealand") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Russia") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Sweden") ||
                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Singapore")) {
                ((ServersFragment) serversFragment).selectServer(region);
            }

        }


    }

}
