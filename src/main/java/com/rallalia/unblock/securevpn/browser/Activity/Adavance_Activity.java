/*
 * Shows the advanced settings screen. onCreate looks up the allow-site and cookies checkboxes and
 * the text-encoding and URL-box rows, fills them from the static Prefrancemanager getters, and
 * then attaches listeners that receive this activity and handle changes and row taps. Like the
 * other settings screens, it sets AdIdStore.interstitialShowing on resume and clears it on
 * destroy.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdIdStore;
import app.ui.listeners.AdvanceBackClickListener;
import app.ui.listeners.AllowSiteSwitchListener;
import app.ui.listeners.CookiesSwitchListener;
import app.ui.listeners.SearchModeDialogListener;
import app.main.shared.common.browser.listeners.TextEncodingClickListener;

public class Adavance_Activity extends AppCompatActivity {
    public String searchMode;

    public LinearLayout text_encodingRow;
    public TextView text_encodingValue;

    public LinearLayout urlBoxRow;
    public TextView urlBoxValue;

    public CheckBox allowSiteCheck;
    public CheckBox cookisCheck;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_adavance);
        this.toolbar = (Toolbar) findViewById(R.id.advance_tool);
        this.toolbar.setTitle("Advance Settings");
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));
        allowSiteCheck = (CheckBox) findViewById(R.id.allow_site);
        cookisCheck = (CheckBox) findViewById(R.id.cookies);
        text_encodingRow = (LinearLayout) findViewById(R.id.text_encoding);
        text_encodingValue = (TextView) findViewById(R.id.text_encoding_select);
        urlBoxRow = (LinearLayout) findViewById(R.id.url_box);
        urlBoxValue = (TextView) findViewById(R.id.url_box_select);

        // Saved values are applied before any listener is attached, because setChecked would
        // otherwise fire the change listeners and write the same values back.
        allowSiteCheck.setChecked(Prefrancemanager.isAllowSite());
        cookisCheck.setChecked(Prefrancemanager.isCookies());
        text_encodingValue.setText(Prefrancemanager.getTextEncoding());
        urlBoxValue.setText(Prefrancemanager.getUrlBox());

        allowSiteCheck.setOnCheckedChangeListener(new AllowSiteSwitchListener(this));

        cookisCheck.setOnCheckedChangeListener(new CookiesSwitchListener(this));

        toolbar.setNavigationOnClickListener(new AdvanceBackClickListener(this));

        // The two rows are clickable layouts rather than inputs; their listeners get this activity
        // so they can reach the value TextViews above.
        text_encodingRow.setOnClickListener(new TextEncodingClickListener(this));

        urlBoxRow.setOnClickListener(new SearchModeDialogListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only on destroy, while onResume sets it each time, so the flag stays true
        // whenever this screen is paused.
        AdIdStore.interstitialShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdIdStore.interstitialShowing = true;
    }
}
