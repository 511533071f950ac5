/*
 * Sets up process-wide state when the application starts and serves browser settings from a
 * private preferences store. onCreate keeps the application as a static context, starts the
 * app-open ad helper and the audience ad SDK, and opens the "light_browser" preferences with one
 * shared editor. It then points the Prefs library at the default preferences and calls
 * setupVpnSdk, which creates the notification channel and passes client info, modules and
 * notification settings to j7. The static getters read from prefs and assume onCreate has already
 * run; before that, prefs is null and every getter throws a NullPointerException.
 */
package com.rallalia.unblock.securevpn.browser.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.Splash_AppopenAds;
import com.facebook.ads.AudienceNetworkAds;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import j.b.i.i7;
import j.b.i.j7;
import j.b.i.o7;
import j.b.i.q5;
import j.b.l.n.b;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

public class Prefrancemanager extends MultiDexApplication {
    public static Context context;
    public static SharedPreferences prefs;
    /**
     * One editor is created in onCreate and reused by saveHistory, so all writes through it share
     * its pending changes.
     */
    public static SharedPreferences.Editor editor;

    /**
     * Returns the application context of whatever context was stored; throws NullPointerException
     * if called before onCreate assigns context.
     */
    public static Context getAppContext() {
        return Prefrancemanager.context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the ad and VPN setup below, so getAppContext works from this point on.
        context = this;
        new Splash_AppopenAds(this);
        MultiDex.install(this);
        AudienceNetworkAds.initialize(this);
        // Only this app can read the "light_browser" file.
        prefs = getSharedPreferences("light_browser", MODE_PRIVATE);
        editor = prefs.edit();
        editor.commit();
        String packageName = getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = getPackageName();
        }
        // packageName + "_preferences" is the file name Android uses for an app's default shared
        // preferences. This gives Prefs the same store.
        new Prefs.Builder().setContext(this).setMode(MODE_PRIVATE).setPrefsName(packageName).setUseDefaultSharedPreference(true).build();
        // VPN setup runs last, after both preference stores are ready.
        setupVpnSdk();
    }
    public void setupVpnSdk() {
        // Notification channels exist only from API 26, so older versions skip this block.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("freevpn", "BIG VPN", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("VPN notification");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Host and carrier id are read from this separate store when present; otherwise the
        // default values given below are used.
        SharedPreferences preferences = getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);

        ClientInfo.b clientInfoBuilder = ClientInfo.newBuilder();
        clientInfoBuilder.a(preferences.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://awebhtpo3u8g5t.ecoweb-network.com"));
        clientInfoBuilder.c(preferences.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"));
        ClientInfo clientInfo = clientInfoBuilder.b();
        ArrayList<i7> modules = new ArrayList<>();
        modules.add(q5.n());
        modules.add(q5.u());
        modules.add(q5.v());
        j7.k(modules, b.a);

        o7 unifiedSdkConfigBuilder = UnifiedSDKConfig.newBuilder();
        j7.d(clientInfo, unifiedSdkConfigBuilder.a());
        // The channel id must match the "freevpn" channel created above for the notification to
        // use it.
        j7.j(NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId("freevpn")
                .build());
        j7.i(Log.VERBOSE);
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    /**
     * Each getter below reads one key from the "light_browser" store; booleans default to false
     * and strings to the empty string when the key was never written.
     */
    public static boolean isAllowSite() {
        return prefs.getBoolean("allow_site", false);
    }

    public static boolean isBlackStatus() {
        return prefs.getBoolean("black_status", false);
    }

    public static boolean isBlockImage() {
        return prefs.getBoolean("block_image", false);
    }

    public static boolean isCacheExit() {
        return prefs.getBoolean("cache_exit", false);
    }

    public static boolean isCookieExit() {
        return prefs.getBoolean("cookie_exit", false);
    }

    public static boolean isCookies() {
        return prefs.getBoolean("cookies", false);
    }

    public static String getDownloadPath() {
        return prefs.getString("download_path", "");
    }

    public static boolean isEnableJava() {
        return prefs.getBoolean("enable_java", false);
    }

    public static boolean isFullScreen() {
        return prefs.getBoolean("full_screen", false);
    }

    public static boolean isHideStatus() {
        return prefs.getBoolean("hide_status", false);
    }

    public static boolean isHistoryExit() {
        return prefs.getBoolean("history_exit", false);
    }

    public static String getHomePage() {
        return prefs.getString("home_page", "");
    }

    public static boolean isRequestData() {
        return prefs.getBoolean("request_data", false);
    }

    public static String getSearchEngine() {
        return prefs.getString("search_engine", "");
    }

    public static String getTextEncoding() {
        return prefs.getString("text_encoding", "");
    }

    public static String getTextSize() {
        return prefs.getString("text_size", "");
    }

    public static String getUrlBox() {
        return prefs.getString("url_box", "");
    }

    public static String getUserAgent() {
        return prefs.getString("user_agent", "");
    }

    /**
     * Stores the whole text under "history", replacing any earlier value; commit writes
     * synchronously on the calling thread.
     */
    public static void saveHistory(String text) {
        editor.putString("history", text);
        editor.commit();
    }

}
