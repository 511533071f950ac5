/*
 * A downloads screen that is only a toolbar titled "Downloads", with a back arrow handled by
 * DownloadBackListener. Like the settings screens, it sets the static
 * AdIdStore.interstitialShowing flag on resume and clears it on destroy.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;

import app.ads.AdIdStore;
import app.ui.listeners.DownloadBackListener;

/**
 * Downloads screen opened from the browser menu: a toolbar whose back arrow closes it.
 */
public class Download_Activity extends AppCompatActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_download);

        toolbar = findViewById(R.id.download_tool);

        toolbar.setTitle("Downloads");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));

        toolbar.setNavigationOnClickListener(new DownloadBackListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is static, so destroying this screen clears it for every screen that reads it.
        AdIdStore.interstitialShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdIdStore.interstitialShowing = true;
    }
}
