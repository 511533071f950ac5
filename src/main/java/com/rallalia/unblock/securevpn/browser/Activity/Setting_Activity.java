/*
 * Settings hub that starts one of seven settings screens depending on which text row is tapped,
 * with the activity itself as the shared click listener. onCreate initializes AudienceNetworkAds,
 * adds and loads a banner using AdIdStore's banner id, and sets up the toolbar, whose back
 * navigation goes to SettingBackListener. It then registers the rows. onResume and onDestroy
 * toggle the shared AdIdStore.interstitialShowing flag.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;
import com.facebook.ads.AudienceNetworkAds;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdIdStore;
import app.ui.listeners.SettingBackListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Setting_Activity extends AppCompatActivity implements View.OnClickListener {
    public Toolbar toolbar;
    public TextView adBlockText,generalText,bookmarkText,displayText,privacyText,advanceText,aboutText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        // Runs on every onCreate, including each time the activity is recreated.
        AudienceNetworkAds.initialize(this);

        final View BannerView = findViewById(R.id.banner);
        final AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // The banner id comes from AdIdStore, as in SearchActivity, not from the GAds preferences.
        String adUnitBanner= AdIdStore.getBannerId(this);
        mAdView.setAdUnitId(adUnitBanner);
        ((LinearLayout)BannerView).addView(mAdView);

        AdRequest adRequestBanner = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestBanner);


        toolbar = (Toolbar) findViewById(R.id.setting_tool);
        toolbar.setTitle("Settings");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));



        adBlockText = (TextView)findViewById(R.id.ad_block);
        generalText = (TextView)findViewById(R.id.general);
        bookmarkText = (TextView)findViewById(R.id.bookmark);
        displayText= (TextView)findViewById(R.id.display);
        privacyText= (TextView)findViewById(R.id.privacy);
        advanceText= (TextView)findViewById(R.id.advance);
        aboutText= (TextView)findViewById(R.id.about);
        // Only the toolbar's navigation button has its own listener; all seven rows route to
        // onClick below.
        toolbar.setNavigationOnClickListener(new SettingBackListener(this));
        adBlockText.setOnClickListener(this);
        generalText.setOnClickListener(this);
        bookmarkText.setOnClickListener(this);
        displayText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        advanceText.setOnClickListener(this);
        aboutText.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        Intent intent =null;
        // Maps the clicked view's id to a target activity. Any other id returns early, so
        // startActivity never receives a null intent.
        switch (v.getId()) {

            case R.id.ad_block:
                intent = new Intent(Setting_Activity.this, Adblock_Activity.class);
                break;
            case R.id.general:
                intent = new Intent(Setting_Activity.this, General_Activity.class);
                break;
            case R.id.bookmark:
                intent = new Intent(Setting_Activity.this, Bookmark_Settings.class);
                break;
            case R.id.display:
                intent = new Intent(Setting_Activity.this, Display_Settings.class);
                break;
            case R.id.privacy:
                intent = new Intent(Setting_Activity.this, Privacy_Activity.class);
                break;
            case R.id.advance:
                intent = new Intent(Setting_Activity.this, Adavance_Activity.class);
                break;
            case R.id.about:
                intent = new Intent(Setting_Activity.this, About_Activity.class);
                break;
            default:
                return;
        }
        // A new screen starts on each tap with no flags, so this activity stays beneath it on the
        // back stack.
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume and cleared only in onDestroy, the same pattern as Privacy_Activity
        // and SearchActivity.
        AdIdStore.interstitialShowing =true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdIdStore.interstitialShowing =false;
    }
}
