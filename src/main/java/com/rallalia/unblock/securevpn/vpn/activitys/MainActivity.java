/*
 * Completes HomeActivity for the VPN home screen. onCreate wires the menu, IP and Unblock_Video
 * buttons, and the overridden hooks pass anonymous callbacks to j7 and react in their a and b
 * methods. A successful connect restarts the periodic update through handler and updateRunnable
 * and refreshes the server label and flag; a failed one hands the UI to resetConnectionUi. Server
 * choices from ServersFragment arrive through onServerSelected.
 */
package com.rallalia.unblock.securevpn.vpn.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pixplicity.easyprefs.library.Prefs;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.SearchActivity;
import com.rallalia.unblock.securevpn.vpn.fragmentitems.ServersFragment;
import com.vpnsdk.data.api.model.Server;

import j.b.i.j7;
import j.b.l.n.a;
import j.b.l.p.n_2;
import j.b.l.y.s2;

import java.util.Locale;

/**
 * The VPN home screen. HomeActivity holds the screen; this class runs its VPN operations through
 * the VPN SDK. MainActivity_ViewBinding fills the fields below.
 */
public class MainActivity extends HomeActivity implements ServersFragment.ServerSelectionListener {
    public InterstitialAd interstitialAd2;
    public ImageView showIpLayBtn;
    public LottieAnimationView uploading_state_animation;
    public LottieAnimationView downloading_state_animation;
    public ImageView menuImg;
    public CardView Connecting;
    public RelativeLayout Unblock_Video;
    public LottieAnimationView Connect_hand;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These fields are used without null checks, so they must be set by the time
        // super.onCreate returns.
        menuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(GravityCompat.START);
            }
        });
        showIpLayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchPublicIp();
            }
        });
        Unblock_Video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the interstitial opens SearchActivity (FullScreenAdCallback); with no
                // ad loaded it opens at once.
                if (interstitialAd2 != null)
                    interstitialAd2.show(MainActivity.this);
                else
                    startActivity(new Intent(MainActivity.this, SearchActivity.class));
            }
        });
    }

    /**
     * Connects to the stored server ("sname"; empty when none was chosen yet). A server chosen
     * while connected takes effect on the next connect.
     */
    @Override
    public void connectVpn() {
        // Read once before the call; the callback below uses this same value, so a later change to
        // "sname" does not alter this connection's label.
        final String serverName = Prefs.getPreferences().getString("sname", "");
        j7.startVpn(serverName, new a<Boolean>() {
            @Override
            public void a(Boolean value) {
                // The same connected state that onResume shows.
                stopUpdates();
                handler.post(updateRunnable);
                vpn_connect_btn.setImageResource(R.drawable.ic_on_btn);
                // The label and flag change only when both the server name and its image were
                // stored; otherwise the previous label stays.
                if (Prefs.contains("sname") && Prefs.contains("simage")) {
                    showServer(serverName);
                }
            }

            @Override
            public void b(n_2 error) {
                resetConnectionUi();
            }
        });
    }

    @Override
    public void disconnectVpn() {
        j7.stopVpn(new a<Boolean>() {
            @Override
            public void a(Boolean value) {
                // Stops the loop; its last refresh sees the idle state and resets the labels.
                stopUpdates();
            }

            // Updates stop even when stopping fails, so the screen is not left refreshing after a
            // failed disconnect.
            @Override
            public void b(n_2 error) {
                stopUpdates();
            }
        });
    }

    @Override
    public void observeVpnState(final a<Boolean> onVpnStarted) {
        j7.f(new a<s2>() {
            @Override
            public void a(s2 vpnState) {
                // Only the CONNECTED state maps to true; every other s2 value is reported as
                // false, and errors go to the caller unchanged.
                onVpnStarted.a(vpnState == s2.CONNECTED);
            }

            @Override
            public void b(n_2 error) {
                onVpnStarted.b(error);
            }
        });
    }

    @Override
    public void observeConnectionInfo(a<String> callback) {
        // The caller's callback is passed straight through, so it receives j7's results and errors
        // directly.
        j7.getCurrentCountry(callback);
    }

    /**
     * Traffic since the connection started, in KB.
     */
    @Override
    public void updateStats() {
        uploading_speed_textview.setText(j7.getBytesSent() / 1024 + " KB");
        downloading_speed_textview.setText(j7.getBytesReceived() / 1024 + " KB");
    }

    /**
     * ServersFragment has already stored the choice; only the label and flag change here.
     */
    @Override
    public void onServerSelected(Server server) {
        // Only the Server's countryCode is used; it drives both the name and the flag lookup.
        showServer(server.countryCode);
    }

    public void showServer(String countryCode) {
        // The name comes from the default locale: with an English locale, the code "DE" shows
        // "Germany".
        selectedServerName.setText(new Locale("", countryCode).getDisplayCountry());
        // The flag is the drawable named after the code; getIdentifier returns 0 when none exists,
        // which leaves the image empty.
        selectedServerImage.setImageResource(getResources().getIdentifier("drawable/" + countryCode, null, getPackageName()));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false tells the navigation view not to mark the tapped item as selected; no
        // item is handled here.
        return false;
    }
}
