/*
 * Shows the About screen: a toolbar with a back listener, the app name followed by a version, and
 * a banner ad built in code and added to the layout's banner container. It also sets the shared
 * AdIdStore.interstitialShowing flag on resume and clears it on destroy.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdIdStore;
import app.ui.listeners.AboutBackClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class About_Activity extends AppCompatActivity {
    public Toolbar toolbar;
    public TextView tv_title;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        this.toolbar = (Toolbar) findViewById(R.id.about_tool);
        this.tv_title = (TextView) findViewById(R.id.app_name);
        this.toolbar.setTitle("About");
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));

        // The version text is written into the code rather than read from the package, so it must
        // be changed by hand when the version changes.
        tv_title.setText(getResources().getString(R.string.app_name)+"  "+"1.0.5");

        toolbar.setNavigationOnClickListener(new AboutBackClickListener(this));

        LinearLayout linearLayout = findViewById(R.id.banner);
        // The banner is created in code and added to the container before its request is loaded,
        // so it has a parent view when the ad arrives.
        AdView bannerAdView = new AdView(this);
        bannerAdView.setAdSize(AdSize.l);
        bannerAdView.setAdUnitId(AdIdStore.getBannerId(this));

        linearLayout.addView(bannerAdView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shared static flag: set on every resume and cleared only on destroy, so it stays true
        // while this screen is paused or stopped.
        AdIdStore.interstitialShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdIdStore.interstitialShowing = true;
    }
}
