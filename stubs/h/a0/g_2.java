// Stand-in for Google Mobile Ads' MobileAds.initialize (d0, obfuscated) merged with the app's progress-dialog helper (h_4, e1, b0).
package h.a0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.rallalia.unblock.securevpn.R;

import j.g.b.c.a.y.c;

public class g_2 {
    public static Dialog h_4;

    /** No ad service: calls back at once with an empty adapter map. */
    public static void d0(Context context, c listener) {
        listener.a(new InitializationStatus());
    }

    /** Drops any older progress dialog, then shows a fresh one that cannot be cancelled, unless the activity is finishing. */
    public static void e1(Activity activity) {
        if (h_4 != null) {
            h_4.dismiss();
            h_4 = null;
        }
        h_4 = new Dialog(activity);
        h_4.setCancelable(false);
        h_4.setContentView(LayoutInflater.from(activity).inflate(R.layout.progress_dialog, null));
        if (!h_4.isShowing() && !activity.isFinishing()) {
            h_4.show();
        }
    }

    /** Dismisses the progress dialog if it is showing. */
    public static void b0(Activity activity) {
        if (h_4 != null && h_4.isShowing())
            h_4.dismiss();
    }
}
