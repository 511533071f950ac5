/*
 * Click handler that sends a tap to the download activity's back handling, so an on-screen button
 * acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Download_Activity;

public class DownloadBackListener implements View.OnClickListener {

    public final Download_Activity activity;

    public DownloadBackListener(Download_Activity downloadActivity) {
        this.activity = downloadActivity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
