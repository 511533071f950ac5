/*
 * Abstract base screen for the VPN home page: it binds views, loads a native ad and an
 * interstitial, wires the drawer menu, and drives the connection display. Subclasses supply
 * connect, disconnect, state observation and stats. onResume asks observeVpnState whether the
 * tunnel is up; if so it starts updateRunnable, which refreshes the connection UI and calls
 * updateStats every 10 seconds, and onPause stops it through stopUpdates. Tapping the connect
 * button asks for the state again: when connected it shows a disconnect dialog with a native ad,
 * otherwise it calls connectVpn. onCreate casts this to MainActivity, so only that subclass can be
 * created.
 */
package com.rallalia.unblock.securevpn.vpn.activitys;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.vpn.fragmentitems.ServersFragment;
import com.rallalia.unblock.securevpn.vpn.utils.BaseActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;

import app.ads.AdIdStore;
import app.ui.ads.AdClickListener;
import app.ui.ads.AdLoadListener;
import app.ui.ads.DismissClickListener;
import app.ui.ads.LocaleRunnable;
import app.ui.ads.MainAdLoadCallback;
import app.ui.ads.NativeAdListener;
import app.ui.ads.TemplateAdListener;

import j.b.i.j7;
import j.b.i.q5;
import j.b.l.n.a;
import j.b.l.p.n_2;
import j.b.l.y.s2;
import j.g.b.c.a.z.b.h1;
import j.g.b.c.h.a.bs;
import j.g.b.c.h.a.gr;
import j.g.b.c.h.a.gs;
import j.g.b.c.h.a.is;
import j.g.b.c.h.a.kv;
import j.g.b.c.h.a.lv;
import j.g.b.c.h.a.m70;
import j.g.b.c.h.a.pa0;
import j.g.b.c.h.a.qa0;
import j.g.b.c.h.a.wu;
import j.g.b.c.h.a.xq;
import j.g.b.c.h.a.xu;
import j.g.b.c.h.a.zs;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.pixplicity.easyprefs.library.Prefs;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import java.util.Locale;
import java.util.Map;

public abstract class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Takes MainActivity's simple name, so log lines using TAG are labeled as MainActivity.
     */
    public static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.server_ip)
    public TextView server_ip;
    @BindView(R.id.connect_btn)
    public ImageView vpn_connect_btn;
    @BindView(R.id.uploading_speed)
    public TextView uploading_speed_textview;
    @BindView(R.id.downloading_speed)
    public TextView downloading_speed_textview;
    @BindView(R.id.vpn_country_image)
    public ImageView selectedServerImage;
    @BindView(R.id.vpn_country_name)
    public TextView selectedServerName;
    @BindView(R.id.vpn_connection_time)
    public ImageView vpn_connection_time;
    @BindView(R.id.vpn_connecting)
    public LottieAnimationView vpn_connection_state;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    public Dialog disconnectDialog;
    /**
     * Bound to the main looper, so updateRunnable touches views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself: each run posts itself again 10000 ms later, so it keeps running until
     * stopUpdates removes it; resetConnectionUi runs before updateStats on every tick.
     */
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            resetConnectionUi();
            updateStats();
            handler.postDelayed(updateRunnable, 10000);
        }
    };
    /**
     * Static, so one slot is shared by every instance of this screen.
     */
    public static InterstitialAd adManager;

    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic refresh while the screen is not in the foreground.
        stopUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        observeVpnState(new a<Boolean>() {
            @Override
            public void a(Boolean value) {
                if (value) {// connected to VPN
                    // Removing pending callbacks first keeps a single copy of updateRunnable
                    // queued even if onResume fires again while connected; post then runs the
                    // first tick at once.
                    stopUpdates();
                    handler.post(updateRunnable);
                    vpn_connect_btn.setImageResource(R.drawable.ic_on_btn);
                    if (Prefs.contains("sname") && Prefs.contains("simage")) {
                        String serverName = Prefs.getPreferences().getString("sname", "");
                        // Builds a Locale with no language and the stored code as country; for
                        // example "de" displays as "Germany" on an English device.
                        Locale myLocale = new Locale("", serverName);
                        selectedServerName.setText(myLocale.getDisplayCountry());
                        // Looks up a drawable named after the same server code; getIdentifier
                        // returns 0 when no such drawable exists.
                        selectedServerImage.setImageResource(getResources().getIdentifier("drawable/" + serverName, null, getPackageName()));
                    }
                }
            }

            @Override
            public void b(n_2 error) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void fetchPublicIp() {
        // The lookup URL is a setting; it defaults to the public service.
        Builders.Any.B client = Ion.with(this).load("GET", Prefrancemanager.prefs.getString("ip_lookup_url", "http://www.ip-api.com/json"));
        FutureCallback<JsonObject> callback = this::onIpResponse;
        client.asJsonObject().setCallback(callback);
    }

    /**
     * The error argument is not read; a null response, as on a failed request, leaves the IP text
     * as it was.
     */
    public void onIpResponse(Exception error, JsonObject response) {
        if (response == null)
            return;
        // The IP address is taken from the "query" field of the JSON reply.
        String ip = response.get("query").getAsString();
        server_ip.setText(ip);
    }

    /**
     * Called on every refresh tick, right after resetConnectionUi.
     */
    public abstract void updateStats();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_main);
        ButterKnife.bind(this);
        // Initialize the Mobile Ads SDK.

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each adapter's status, then starts native ad loading only once the SDK
                // reports initialization complete.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                // Start loading ads here...
                loadNativeAd(HomeActivity.this);
            }
        });
        // Throws ClassCastException for any subclass other than MainActivity.
        MainActivity activity = (MainActivity) this;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is requested at once, without waiting for initialization;
        // MainAdLoadCallback receives the result.
        InterstitialAd.load(activity, AdIdStore.getInterstitialId(activity),
                adRequest, new MainAdLoadCallback(activity));
        /* Navigation menu items */
        navigationView.findViewById(R.id.servers_menu).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // This toggles the start-side drawer: it
                // closes if open, opens otherwise.
                if (drawer.isDrawerOpen(GravityCompat.START))
                    drawer.closeDrawer(GravityCompat.START);
                else
                    drawer.openDrawer(GravityCompat.START);
                // Shown as a dialog fragment with an empty argument bundle.
                ServersFragment serversFragment = new ServersFragment();
                Bundle bundle = new Bundle();
                serversFragment.setArguments(bundle);
                serversFragment.show(getSupportFragmentManager(), ServersFragment.TAG);
            }
        });
        // This item toggles the drawer in the same way and then opens PrivacyPolicy_Activity.
        navigationView.findViewById(R.id.exit_menu).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(GravityCompat.START))
                    drawer.closeDrawer(GravityCompat.START);
                else
                    drawer.openDrawer(GravityCompat.START);

                Intent myIntent = new Intent(HomeActivity.this,PrivacyPolicy_Activity.class);
                startActivity(myIntent);
            }
        });
    }

    /**
     * Registers every asset view with the NativeAdView before filling it. An asset the ad does not
     * supply has its view hidden with GONE rather than shown empty.
     */
    public static void populateNativeAdView(HomeActivity activity, NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.nativeMedia);

        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.nativeHeadline));
        adView.setAdvertiserView(adView.findViewById(R.id.nativeAdvertiser));
        adView.setIconView(adView.findViewById(R.id.nativeIcon));
        adView.setBodyView(adView.findViewById(R.id.nativeBody));
        adView.setPriceView(adView.findViewById(R.id.nativePrice));
        adView.setStoreView(adView.findViewById(R.id.nativeStore));
        adView.setCallToActionView(adView.findViewById(R.id.nativeAction));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }

        // The icon is read through pa0's c field; when it is null, the icon view is hidden.
        pa0 nativeAdImpl = (pa0) nativeAd;
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b_3);
        }

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // setNativeAd is called only after every asset view above is registered and filled.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Builds a native ad loader for the unit id from AdIdStore and attaches NativeAdListener for
     * the loaded ad and AdLoadListener for load events, then sends one request. Each remote step
     * catches RemoteException and only logs it, so later steps still run.
     */
    public static void loadNativeAd(HomeActivity activity) {
        String adUnit = AdIdStore.getNativeId(activity);
        q5.j(activity, "context cannot be null");
        gs clientApi = is.f.b;
        m70 adapterCreator = new m70();
        zs builder = (zs) new bs(clientApi, activity, adUnit, adapterCreator).d(activity, false);
        NativeAdListener nativeAdListener = new NativeAdListener(activity);
        try {
            builder.B4(new qa0(nativeAdListener));
        } catch (RemoteException ex) {
            h1.k("Failed to add google native ad listener", ex);
        }
        AdLoadListener adLoadListener = new AdLoadListener(activity);
        try {
            builder.e5(new xq(adLoadListener));
        } catch (RemoteException ex) {
            h1.k("Failed to set AdListener.", ex);
        }
        AdLoader adLoader;
        try {
            // If building the loader fails, a loader over a kv built from a new lv is used
            // instead, so the request below still has a loader to go through.
            adLoader = new AdLoader(activity, builder.c(), gr.a);
        } catch (RemoteException ex) {
            h1.h("Failed to build AdLoader.", ex);
            lv fallbackBuilder = new lv();
            adLoader = new AdLoader(activity, new kv(fallbackBuilder), gr.a);
        }
        wu requestBuilder = new wu();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        xu request = new xu(requestBuilder);
        try {
            // A RemoteException here is only logged.
            adLoader.c.J1(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException ex) {
            h1.h("Failed to load ad.", ex);
        }
    }

    /*****************************************************************************************/
    /*********************************** VPN FUNCTIONALITIES *********************************/

    public abstract void disconnectVpn();

    public abstract void connectVpn();

    /**
     * Implementations report through a(Boolean) whether the VPN is connected, with true meaning
     * connected, or report an error through b.
     */
    public abstract void observeVpnState(a<Boolean> onVpnStarted);

    /**
     * The delivered string is handed to LocaleRunnable by resetConnectionUi.
     */
    public abstract void observeConnectionInfo(a<String> callback);


    public void showToast(String message) {
        Toast.makeText(HomeActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes any pending tick, then resets the UI once so the display matches the current state
     * after updates stop.
     */
    public void stopUpdates() {
        handler.removeCallbacks(updateRunnable);
        resetConnectionUi();
    }

    /**
     * Queries the current VPN state through j7.f and adjusts views by the state's ordinal, then
     * asks for connection info.
     */
    public void resetConnectionUi() {
        j7.f(new a<s2>() {
            @Override
            public void a(s2 vpnState) {
                // Matching is by ordinal, so it depends on the order of s2's constants: ordinal 1
                // shows the timer in place of the animation, and ordinal 2 also zeroes both speed
                // labels and restores the default IP text.
                switch (vpnState.ordinal()) {
                    case 1:
                        vpn_connection_state.setVisibility(View.GONE);
                        vpn_connection_time.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        uploading_speed_textview.setText("0 KB");
                        downloading_speed_textview.setText("0 KB");
                        server_ip.setText(R.string.default_server_ip_text);
                        vpn_connection_state.setVisibility(View.GONE);
                        vpn_connection_time.setVisibility(View.VISIBLE);
                        break;
                    default:
                        // other states leave the UI unchanged
                        break;
                }
            }

            @Override
            public void b(n_2 error) {
            }
        });
        j7.c().b().b(new a<Boolean>() {
            @Override
            public void a(Boolean value) {
            }

            @Override
            public void b(n_2 error) {
            }
        });
        observeConnectionInfo(new a<String>() {
            @Override
            public void a(String value) {
                // The value goes to LocaleRunnable, which runs on the UI thread through
                // runOnUiThread.
                runOnUiThread(new LocaleRunnable(this, value));
            }

            @Override
            public void b(n_2 error) {
            }
        });
    }
    @OnClick(R.id.connect_btn)
    public void onConnectBtnClick(View view) {
        // Switches from the timer to the connecting animation before the state is known;
        // resetConnectionUi switches it back.
        vpn_connection_time.setVisibility(View.GONE);
        vpn_connection_state.setVisibility(View.VISIBLE);
        observeVpnState(new DisconnectDialogHandler(HomeActivity.this) {
            @Override
            public void a(Boolean value) {
                // When already connected, this builds a disconnect confirmation dialog with a
                // native ad; otherwise it starts connecting.
                if (value) {
                    disconnectDialog = new Dialog(HomeActivity.this);
                    disconnectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    disconnectDialog.setContentView(R.layout.disconnect_dialog);
                    disconnectDialog.setCancelable(true);
                    // A ColorDrawable with value 0 is fully transparent, so only the layout's own
                    // background shows.
                    disconnectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                    HomeActivity activity = HomeActivity.this;
                    String adUnit = AdIdStore.getNativeId(activity);
                    q5.j(activity, "context cannot be null");
                    gs clientApi = is.f.b;
                    m70 adapterCreator = new m70();
                    zs builder = (zs) new bs(clientApi, activity, adUnit, adapterCreator).d(activity, false);
                    // Same loader steps as loadNativeAd, but with TemplateAdListener, which
                    // receives this handler rather than the activity, and with no separate load
                    // listener.
                    TemplateAdListener templateAdListener = new TemplateAdListener(this);
                    try {
                        builder.B4(new qa0(templateAdListener));
                    } catch (RemoteException ex) {
                        h1.k("Failed to add google native ad listener", ex);
                    }
                    AdLoader adLoader;
                    try {
                        adLoader = new AdLoader(activity, builder.c(), gr.a);
                    } catch (RemoteException ex) {
                        h1.h("Failed to build AdLoader.", ex);
                        lv fallbackBuilder = new lv();
                        adLoader = new AdLoader(activity, new kv(fallbackBuilder), gr.a);
                    }
                    wu requestBuilder = new wu();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    xu request = new xu(requestBuilder);
                    try {
                        adLoader.c.J1(adLoader.a.a(adLoader.b, request));
                    } catch (RemoteException ex) {
                        h1.h("Failed to load ad.", ex);
                    }

                    final Button btn_no = disconnectDialog.findViewById(R.id.no);
                    // "No" goes to DismissClickListener and "Yes" to AdClickListener; both receive
                    // this handler.
                    btn_no.setOnClickListener(new DismissClickListener(this));
                    final Button btn_yes = disconnectDialog.findViewById(R.id.yes);
                    btn_yes.setOnClickListener(new AdClickListener(this));
                    disconnectDialog.show();
                } else {
                    connectVpn();
                }
            }
            @Override
            public void b(n_2 error) {
            }
        });
    }
}
