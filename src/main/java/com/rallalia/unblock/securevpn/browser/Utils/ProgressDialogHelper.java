/*
 * Keeps at most one progress dialog alive through a static field shared by every caller. show
 * replaces any previous dialog, and hide dismisses the current one without clearing the field.
 */
package com.rallalia.unblock.securevpn.browser.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.rallalia.unblock.securevpn.R;

/**
 * The one progress dialog shown while a screen waits before it moves on.
 */
public class ProgressDialogHelper {
    public static Dialog dialog;

    /** Drops any older progress dialog, then shows a fresh one that cannot be cancelled, unless the activity is finishing. */
    public static void show(Activity activity) {
        // Dismissing the old dialog first keeps two of them from stacking when show is called
        // twice without hide.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.progress_dialog, null));
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /** Dismisses the progress dialog if it is showing. */
    public static void hide(Activity activity) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
