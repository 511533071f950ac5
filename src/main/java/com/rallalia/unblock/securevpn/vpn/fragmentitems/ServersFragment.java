/*
 * Shows a full-screen dialog that fetches server regions, keeps those whose English country name
 * is in a fixed list, and presents them in one pager tab hosted by FreeServersFragment. The
 * lifecycle order drives it: onAttach takes the host as the selection listener, onCreateDialog
 * starts loading an interstitial ad, onCreateView binds the views and adds a banner once Mobile
 * Ads has initialized, and onViewCreated starts loadRegions. When the child list fragment
 * attaches, onAttachFragment gives it the shared regions list and a back reference. A tap in that
 * list reaches selectServer, which stores the country code in Prefs, tells the listener and
 * dismisses the dialog.
 */
package com.rallalia.unblock.securevpn.vpn.fragmentitems;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads.AdIdStore;
import com.rallalia.unblock.securevpn.R;
import app.ui.adapters.ServerPagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;

import com.vpnsdk.common.callbacks.RegionCallback;
import com.vpnsdk.common.errors.FetchError;
import com.vpnsdk.core.ServerManager;
import com.vpnsdk.data.api.model.Server;
import com.vpnsdk.data.api.response.RegionResponse;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ServersFragment extends DialogFragment implements FragmentAttachListener {

    /**
     * Log tag for the interstitial ad messages.
     */
    public static final String TAG = ServersFragment.class.getSimpleName();
    /**
     * These four views are assigned by ButterKnife.bind in onCreateView and are null before it.
     */
    @BindView(R.id.activityName)
    public TextView activityName;
    @BindView(R.id.serversTablayout)
    public TabLayout serversTablayout;
    @BindView(R.id.regions_progress)
    public ProgressBar regionsProgressBar;
    @BindView(R.id.serversViewPager)
    public ViewPager serversViewPager;
    /**
     * Replaced by a new adapter on every successful loadRegions.
     */
    public ServerPagerAdapter pagerAdapter;
    /**
     * Set in onAttach only when the host context implements ServerSelectionListener, and cleared
     * in onDetach; selectServer needs it to be non-null.
     */
    public ServerSelectionListener listener;
    /**
     * Shared by reference with FreeServersFragment. Each successful loadRegions refills it.
     */
    public final List<Server> regions = new ArrayList<>();
    /**
     * Null until an ad load succeeds, and reset to null whenever a load fails.
     */
    public InterstitialAd interstitialAd;


    /**
     * Implemented by the host context to receive the chosen Server.
     */
    public interface ServerSelectionListener {
        void onServerSelected(Server server);
    }

    /**
     * Writes the code under both keys because FreeServersFragment.bind checks a row only when both
     * keys exist, and it compares "sname" with the row's country code.
     */
    public void selectServer(Server server) {
        Prefs.putString("sname", server.countryCode);
        Prefs.putString("simage", server.countryCode);
        // Throws NullPointerException if the host does not implement ServerSelectionListener or
        // the fragment has been detached.
        listener.onServerSelected(server);
        // Closes the dialog once the host has been given the choice.
        dismiss();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        // Only the list fragment is wired here; any other child is ignored.
        if (childFragment instanceof FreeServersFragment) {
            FreeServersFragment fragment = (FreeServersFragment) childFragment;
            // Shares the list instance itself, so later refills of regions appear in the child
            // once its adapter is notified.
            fragment.servers = regions;
            fragment.adapter.notifyDataSetChanged();
            // Gives the child the back reference that its selectRegion casts to ServersFragment.
            fragment.serversFragment = this;
        }
    }

    public final void loadRegions() {

        // The pager stays hidden behind the progress bar until the fetch finishes, whether it
        // succeeds or fails.
        serversViewPager.setVisibility(View.INVISIBLE);
        regionsProgressBar.setVisibility(View.VISIBLE);

        ServerManager.getInstance().getRequests().fetchRegions(new RegionCallback() {
            @Override
            public void onSuccess(Object result) {
                RegionResponse response = (RegionResponse) result;
                // A null regions field becomes an empty list, which leaves regions empty after the
                // clear below.
                List<Server> regions1 = response.regions == null ? new ArrayList<>() : Collections.unmodifiableList(response.regions);
                // Cleared before refilling so that a repeated load does not duplicate entries.
                regions.clear();
                for (Server region : regions1) {
                    // Same locale trick as FreeServersFragment.bind: an empty language plus the
                    // code gives the country name, so the code "JP" gives "Japan" in English.
                    Locale locale = new Locale("", region.countryCode);

                    // A region is kept only if its English display name matches one of these
                    // names. Change this list together with the two copies in FreeServersFragment.
                    if (
                            !locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Unknown server") && (
                                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Austria") ||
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
                                    locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase("Singapore"))) {
                        regions.add(region);
                    }
                }
                // Reverses the whole list. For example, an API order of [at, us, de]
                // becomes [de, us, at].
                Collections.reverse(regions);
                // A fresh pager adapter with one FreeServersFragment tab is built only after
                // regions is filled, so the child sees the finished list when it attaches.
                pagerAdapter = new ServerPagerAdapter(getChildFragmentManager());
                pagerAdapter.fragments.add(new FreeServersFragment());
                pagerAdapter.titles.add("Free Server");
                serversViewPager.setAdapter(pagerAdapter);
                // Creates the tabs from the pager adapter's titles, which here is one tab titled
                // Free Server.
                serversTablayout.setupWithViewPager(serversViewPager);

                // Swaps the progress bar back for the pager now that the list is ready.
                regionsProgressBar.setVisibility(View.GONE);
                serversViewPager.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFailure(FetchError error) {
                // A failed fetch closes the dialog; the visibility changes after it only restore
                // the views.
                dismiss();

                regionsProgressBar.setVisibility(View.GONE);
                serversViewPager.setVisibility(View.VISIBLE);
            }
        });
    }


    public final void loadInterstitialAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        final AdRequest adRequest = adRequestBuilder.build();
        // Uses the interstitial id that AdIdStore gives for the current activity; requireContext
        // and requireActivity throw if the fragment is not attached.
        InterstitialAd.load(requireContext(), AdIdStore.getInterstitialId(requireActivity()), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e(TAG, adError.getMessage());
                // Clears any earlier ad so that interstitialAd is null whenever the latest load
                // failed.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Qualified with ServersFragment.this because the parameter has the same name as
                // the field.
                ServersFragment.this.interstitialAd = interstitialAd;
                Log.e(TAG, "onAdLoaded");
                // Inside this anonymous class, this is the load callback object, and that object
                // is what InterstitialContentCallback receives.
                ServersFragment.this.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
            }

        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, so the window is
        // sized only in the dialog case.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full width and height are set in onStart because the dialog window exists by then.
            dialog.getWindow().setLayout(width, height);
            // Transparent, so only the inflated layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Static entry point that starts a new load; a successful load replaces the stored
     * interstitialAd.
     */
    public static void reloadInterstitialAd(ServersFragment fragment) {
        fragment.loadInterstitialAd();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Starts the interstitial load each time a dialog is created, before the view exists.
        loadInterstitialAd();
        return dialog;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null.
        if (context instanceof ServerSelectionListener) {
            listener = (ServerSelectionListener) context;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.activity_main_servers, container, false);
        // Binds the four @BindView fields that onViewCreated and loadRegions use.
        ButterKnife.bind(this, root);

        // The banner is created and added only after initialization completes.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's description and latency.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                // Start loading ads here...
                MobileAds.initialize(requireContext(), new AdInitializationCallback(this));
                // The layout must contain a LinearLayout with id banner for the cast below;
                // requireContext throws if the fragment has been detached by the time this
                // callback runs.
                View view = root.findViewById(R.id.banner);
                AdView adView = new AdView(requireContext());
                // The ad view is created in code and sized as a standard banner before it is
                // added.
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(AdIdStore.getBannerId(requireContext()));
                ((LinearLayout) view).addView(adView);

                // Create an ad request.
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                // A plain request with no extra targeting.
                AdRequest adRequest = adRequestBuilder.build();

                // Start loading the ad in the background.
                adView.loadAd(adRequest);
            }
        });

        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so that the fragment keeps no reference to the detached host.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The interstitialAd variable will be populated by the loadInterstitialAd method
        activityName.setText("SERVERS");
        // Runs after onCreateView has bound the pager and progress bar that loadRegions toggles.
        loadRegions();
    }


}
