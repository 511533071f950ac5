package com.rallalia.unblock.securevpn.browser.Activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdIdStore;
import app.ui.listeners.AboutBackClickListener;

import j.g.b.c.a.f;
import j.g.b.c.a.g_2;
import j.g.b.c.a.i_2;
import j.g.b.c.a.k_2;

/**
 * Shows the app name with a version and a banner ad under the toolbar.
 */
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

        // The version string is written here by hand and must be updated with each release.
        tv_title.setText(getResources().getString(R.string.app_name)+"  "+"1.0.5");

        toolbar.setNavigationOnClickListener(new AboutBackClickListener(this));

        LinearLayout linearLayout = findViewById(R.id.banner);
        k_2 bannerAdView = new i_2(this);
        bannerAdView.setAdSize(g_2.l);
        bannerAdView.setAdUnitId(AdIdStore.getBannerId(this));

        linearLayout.addView(bannerAdView);
        f.a adRequestBuilder = new f.a();
        f adRequest = new f(adRequestBuilder);
        bannerAdView.a(adRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // AdIdStore.interstitialShowing is true from every resume until destroy, including while
        // this screen is paused or stopped.
        AdIdStore.interstitialShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdIdStore.interstitialShowing = true;
    }
}
