/*
 * Volley success handler that expects a JSON array of ad-unit objects and saves each object's
 * banner, interstitial and native IDs as the secondary set.
 */
package app.ui.ads;

import com.rallalia.unblock.securevpn.vpn.activitys.MainActivity;

import app.ads.AdIdStore;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class BannerConfigListener implements Response.Listener {
    
    public final MainActivity activity;
    
    public BannerConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // The cast throws ClassCastException if the response is anything but a JSONArray.
        JSONArray jsonArray = (JSONArray) o;
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                String banner_id = jsonArray.getJSONObject(i).getString("banner_id");
                String interstitial_id = jsonArray.getJSONObject(i).getString("interstitial_id");
                String native_id = jsonArray.getJSONObject(i).getString("native_id");
                // Runs once per element; a missing key throws and ends the loop, so later elements
                // are not saved while earlier ones stay saved.
                AdIdStore.saveSecondaryAdIds(activity, banner_id,interstitial_id,native_id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
