/*
 * Builds the privacy settings screen. Three checkboxes mirror the clear-on-exit flags read from
 * Prefrancemanager, and four text rows clear the cache, history, cookies or all data. Each handler
 * is a separate listener object given this activity. onResume and onDestroy toggle the shared
 * static AdIdStore.interstitialShowing flag.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdIdStore;
import app.browser.store.BookmarkStore;
import app.ui.listeners.ClearAllDataClickListener;
import app.ui.listeners.ClearCacheClickListener;
import app.ui.listeners.ClearCookiesClickListener;
import app.ui.listeners.ClearHistoryClickListener;
import app.ui.listeners.PrivacyBackClickListener;
import app.ui.listeners.PrivacyCacheSwitchListener;
import app.ui.listeners.PrivacyCookieSwitchListener;
import app.ui.listeners.PrivacyHistorySwitchListener;

public class Privacy_Activity extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView clearCacheText,clearHistoryText,clearHistoryText2,clearWebText;
    public CheckBox clearCacheCheckBox,clearHistoryCheckBox,clearCookieCheckBox;
    /**
     * Created first in onCreate, before any listener that receives this activity is attached.
     */
    public BookmarkStore privacyHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        privacyHelper = new BookmarkStore(this);

        toolbar = (Toolbar) findViewById(R.id.privacy_tool);
        toolbar.setTitle("Privacy Setting");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));




        clearCacheCheckBox = (CheckBox)findViewById(R.id.clear_cache_exit);
        clearHistoryCheckBox = (CheckBox)findViewById(R.id.clear_history_exit);
        clearCookieCheckBox = (CheckBox)findViewById(R.id.clear_cookie_exit);
        clearCacheText = (TextView)findViewById(R.id.clear_cache);
        clearHistoryText2= (TextView)findViewById(R.id.clear_history);
        // Field names do not match their rows. clearHistoryText holds the clear_cookie view and
        // gets the cookie listener, while clearHistoryText2 holds the history row.
        clearHistoryText= (TextView)findViewById(R.id.clear_cookie);
        clearWebText= (TextView)findViewById(R.id.clear_web);


        // Initial states are set before the change listeners are attached, so restoring them does
        // not fire those listeners.
        clearHistoryCheckBox.setChecked(Prefrancemanager.isHistoryExit());
        clearCookieCheckBox.setChecked(Prefrancemanager.isCookieExit());
        clearCacheCheckBox.setChecked(Prefrancemanager.isCacheExit());
        toolbar.setNavigationOnClickListener(new PrivacyBackClickListener(this));
        clearCacheCheckBox.setOnCheckedChangeListener(new PrivacyCacheSwitchListener(this));
        clearCookieCheckBox.setOnCheckedChangeListener(new PrivacyCookieSwitchListener(this));
        clearHistoryCheckBox.setOnCheckedChangeListener(new PrivacyHistorySwitchListener(this));
        clearCacheText.setOnClickListener(new ClearCacheClickListener(this));
        clearHistoryText2.setOnClickListener(new ClearHistoryClickListener(this));
        clearHistoryText.setOnClickListener(new ClearCookiesClickListener(this));
        clearWebText.setOnClickListener(new ClearAllDataClickListener(this));



    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume and left true while the screen is paused or stopped; only onDestroy
        // clears it. SearchActivity and Setting_Activity write the same static flag.
        AdIdStore.interstitialShowing =true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdIdStore.interstitialShowing =false;
    }







}
