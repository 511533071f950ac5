/*
 * Splash screen that records itself as PreferenceStore's context and as the static instance, then
 * after 1.2 seconds checks for an active network. With no connection it shows a long snackbar and
 * stops. With a connection it logs in to the VPN backend with the "anonymous" method. A failed
 * login shows a snackbar that stays up until the user presses "Try again", which runs the same
 * login again.
 */
package com.rallalia.unblock.securevpn.vpn.activitys;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallalia.unblock.securevpn.R;
import com.google.android.material.snackbar.Snackbar;

import vpnapp.sdk.common.error.VpnError;
import vpnapp.sdk.common.listener.Callback;
import vpnapp.sdk.core.VpnClient;
import vpnapp.sdk.model.auth.method.AuthMethod;
import vpnapp.sdk.model.auth.session.AuthSession;
import vpnapp.shared.base.common.data.prefs.PreferenceStore;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Filled by SplashScreenActivity_ViewBinding when ButterKnife.bind runs; used as the anchor
     * for every snackbar here.
     */
    @BindView(R.id.parent)
    public RelativeLayout parent;
    public static SplashScreenActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Must run before checkConnection, since both snackbars need parent to be set.
        ButterKnife.bind(this);

        // Set before authenticateAnonymously calls PreferenceStore.getInstance().
        PreferenceStore.context = this;

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        SplashScreenActivity.instance = this;

        // A Handler created with no arguments uses this thread's looper, so checkConnection runs
        // on the UI thread 1200 ms later, where showing a snackbar is allowed.
        new Handler().postDelayed((Runnable) this::checkConnection, 1200);
    }

    public void checkConnection() {

        // Starts false, so a thrown exception or a null active network both lead to the offline
        // message.
        boolean isConnected = false;

        Context context = getApplicationContext();

        try {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Returns null when there is no default network.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            if (activeNetwork != null) {
                isConnected = activeNetwork.isConnected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (!isConnected) {
            // No retry is offered on this path; checkConnection runs again only if it is called
            // again.
            Snackbar.make(parent, "Check Your internet connection.", Snackbar.LENGTH_LONG).show();
        } else {
            authenticateAnonymously();
        }
    }

    public final void authenticateAnonymously() {

        // Subscription flags are read but their values are not used
        PreferenceStore.getInstance().prefs.getBoolean("product_monthly", false);
        PreferenceStore.getInstance().prefs.getBoolean("product_yearly", false);

        AuthMethod authData = new AuthMethod("anonymous");
        VpnClient.getInstance().getBackend().login(authData, new Callback() {
            @Override
            public void success(Object object) {
                AuthSession sessionToken = (AuthSession) object;

            }

            @Override
            public void failure(VpnError error){
                final Snackbar snackbar = Snackbar.make(parent, "Authentication Error, Please try again.", Snackbar.LENGTH_INDEFINITE);
                // Each failure shows a new indefinite snackbar, and each press starts a new login,
                // so repeated failures loop through this callback.
                snackbar.setAction("Try again", view -> retryAuthentication(SplashScreenActivity.this));
                snackbar.show();
            }
        });
    }

    /**
     * Static wrapper that runs the same anonymous login again on the given activity.
     */
    public static void retryAuthentication(SplashScreenActivity activity) {
        activity.authenticateAnonymously();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
