/*
 * Volley success handler for the main ad configuration. It reads banner, interstitial, native and
 * open IDs from each object of a JSON array and passes the four to AdIdStore.saveAdIds.
 */
package app.ui.ads;

import com.rallalia.unblock.securevpn.vpn.activitys.MainActivity;

import app.ads.AdIdStore;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class ConfigListener implements Response.Listener {

    public final MainActivity activity;

    public ConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        JSONArray jsonArray = (JSONArray) o;
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                String banner_id = jsonArray.getJSONObject(i).getString("banner_id");
                String interstitial_id = jsonArray.getJSONObject(i).getString("interstitial_id");
                String native_id = jsonArray.getJSONObject(i).getString("native_id");
                String open_id = jsonArray.getJSONObject(i).getString("open_id");
                // Called once per element; if any of the four keys is absent, getString throws,
                // the loop stops, and only earlier elements are saved.
                AdIdStore.saveAdIds(activity, banner_id, interstitial_id, native_id, open_id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
