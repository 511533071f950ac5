// Stand-in for the VPN sign-in client's preference store, kept in the given context's shared preferences.
package vpnapp.shared.base.common.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    /**
     * Must be set before getInstance is called.
     */
    public static Context context;
    public SharedPreferences prefs;

    PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PreferenceStore getInstance() {
        return new PreferenceStore(context.getSharedPreferences("vpn_preference_store", Context.MODE_PRIVATE));
    }
}
