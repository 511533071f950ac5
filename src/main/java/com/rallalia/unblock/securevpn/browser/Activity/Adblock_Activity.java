/*
 * Shows the ad-block settings screen: a single checkbox reflects the stored "adblock" preference,
 * and a toggle listener handles changes. Like the other settings screens, it sets
 * AdIdStore.interstitialShowing on resume and clears it on destroy.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdIdStore;
import app.ui.listeners.AdblockBackListener;
import app.ui.listeners.AdblockToggleListener;

public class Adblock_Activity extends AppCompatActivity {

    public Toolbar toolbar;
    public CheckBox adblockCheck;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_adblock);

        toolbar = findViewById(R.id.adblock_tool);

        adblockCheck = findViewById(R.id.adblock_check);

        toolbar.setTitle("Ad Block");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));

        // A missing "adblock" key reads as false, so ad blocking starts off. The value is set
        // before the toggle listener is attached so this initial setChecked does not trigger it.
        adblockCheck.setChecked(Prefrancemanager.prefs.getBoolean("adblock",false));

        toolbar.setNavigationOnClickListener(new AdblockBackListener(this));

        adblockCheck.setOnCheckedChangeListener(new AdblockToggleListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set on every resume and cleared only on destroy, so the flag stays true while this
        // screen is paused or stopped.
        AdIdStore.interstitialShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdIdStore.interstitialShowing = true;
    }
}
