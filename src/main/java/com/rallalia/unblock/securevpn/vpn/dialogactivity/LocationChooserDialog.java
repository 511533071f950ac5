/*
 * Fetches the backend's regions through ServerManager's requests and shows them in a RecyclerView
 * inside a dialog. onCreateView inflates the layout, lets ButterKnife fill the two view fields,
 * attaches the adapter to the list and then starts loadLocations. The fetch callback appends the
 * regions to adapter.locations and refreshes the list. A tapped row reaches the caller only
 * through locationListener.
 */
package com.rallalia.unblock.securevpn.vpn.dialogactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.vpn.adapters.LocationListAdapter;

import com.vpnsdk.common.callbacks.RegionCallback;
import com.vpnsdk.common.errors.FetchError;
import com.vpnsdk.core.ServerManager;
import com.vpnsdk.data.api.model.Server;
import com.vpnsdk.data.api.response.RegionResponse;

/**
 * Dialog that lists the backend's regions. A tapped row goes to locationListener, which the
 * code showing the dialog sets, and the dialog closes.
 */
public class LocationChooserDialog extends DialogFragment {

    /**
     * Both view fields stay null until ButterKnife.bind in onCreateView assigns them.
     * loadLocations dereferences them, so it must not run before that.
     */
    public RecyclerView regionsRecyclerView;
    public ProgressBar regionsProgressBar;
    public OnLocationSelectedListener locationListener;
    /**
     * Created once per dialog object, so the same list and its rows outlive each view the dialog
     * creates.
     */
    public final LocationListAdapter adapter = new LocationListAdapter();

    public interface OnLocationSelectedListener {
        void onLocationSelected(Server server);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_location_chooser, container, false);
        ButterKnife.bind(this, view);

        // The adapter reports row taps back to this dialog, which passes them on to
        // locationListener.
        adapter.listener = this;
        regionsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        regionsRecyclerView.setAdapter(adapter);
        // The fetch starts on every view creation. Each success appends to the same adapter list.
        loadLocations();
        return view;
    }

    /**
     * The progress bar shows until the fetch ends, either way.
     */
    public void loadLocations() {
        regionsProgressBar.setVisibility(View.VISIBLE);
        ServerManager.getInstance().getRequests().fetchRegions(new RegionCallback() {
            @Override
            public void onSuccess(Object result) {
                RegionResponse response = (RegionResponse) result;
                // A response without a region list adds nothing, but the list is still refreshed
                // and the spinner hidden.
                if (response.regions != null) {
                    adapter.locations.addAll(response.regions);
                }
                adapter.notifyDataSetChanged();
                regionsProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(FetchError error) {
                regionsProgressBar.setVisibility(View.GONE);
            }
        });
    }
}
