// The app's progress-dialog helper (h_4, e1, b0).
package h.a0;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.rallalia.unblock.securevpn.R;

public class g_2 {
    public static Dialog h_4;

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
