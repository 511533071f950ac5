/*
 * Volley error handler with an empty body: a failed request changes no state and logs nothing.
 */
package app.ui.ads;

import com.rallalia.unblock.securevpn.vpn.activitys.MainActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class BannerErrorListener implements Response.ErrorListener {
    
    public final MainActivity activity;
    
    public BannerErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError v) {
    }
}
