/*
 * Lets the user change browser behaviour stored in Prefrancemanager. onCreate binds each row and
 * checkbox, shows the stored home page, search engine and user agent as text, and only afterwards
 * attaches the listeners. Those listeners, all from app.ui.listeners, receive this activity and
 * reach its public views and the selectedOption and searchEngine fields, so the dialogs can read
 * and update the texts shown here. As in the other browser screens, resume and destroy set and
 * clear AdIdStore.interstitialShowing.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import app.ads.AdIdStore;
import app.ui.listeners.BlockImageToggleListener;
import app.ui.listeners.GeneralBackListener;
import app.ui.listeners.HomepageDialogListener;
import app.ui.listeners.JavaToggleListener;
import app.ui.listeners.RequestDataToggleListener;
import app.ui.listeners.SearchEngineDialogListener;
import app.ui.listeners.UserAgentDialogListener;

/**
 * General settings: home page, search engine and user agent dialogs, and the image, JavaScript and
 * request data checkboxes, each filled from Prefrancemanager before its listener is attached.
 */
public class General_Activity extends AppCompatActivity {
    // Shared by the home page and user agent dialogs.
    public String selectedOption;
    public String searchEngine;

    /**
     * Each setting is a clickable row plus the TextView inside it that shows the current value;
     * the rows get the listeners and the texts get the stored values.
     */
    public LinearLayout homePageRow;
    public TextView homePageText;
    public LinearLayout searchEngineRow;
    public TextView searchEngineText;
    public LinearLayout userAgentRow;
    public TextView userAgentText;

    public CheckBox blockImageCheck;
    public CheckBox enableJavaCheck;
    public CheckBox requestDataCheck;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_general);
        this.toolbar = findViewById(R.id.general_tool);
        this.toolbar.setTitle("General Settings");
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));
        homePageRow = findViewById(R.id.home_page);
        homePageText = findViewById(R.id.home_page_select);
        searchEngineRow = findViewById(R.id.search_engine);
        searchEngineText = findViewById(R.id.search_engine_select);
        userAgentRow = findViewById(R.id.user_agent);
        userAgentText = findViewById(R.id.user_agent_select);
        blockImageCheck = findViewById(R.id.block_image);
        enableJavaCheck = findViewById(R.id.enable_java);
        requestDataCheck = findViewById(R.id.request_data);

        // Filled before the change listeners are attached at the end of onCreate, so restoring the
        // saved states triggers none of them.
        blockImageCheck.setChecked(Prefrancemanager.isBlockImage());
        enableJavaCheck.setChecked(Prefrancemanager.isEnableJava());
        requestDataCheck.setChecked(Prefrancemanager.isRequestData());
        homePageText.setText(Prefrancemanager.getHomePage());
        searchEngineText.setText(Prefrancemanager.getSearchEngine());
        userAgentText.setText(Prefrancemanager.getUserAgent());

        // Every listener gets this activity rather than a view, so they work through the public
        // fields above.
        toolbar.setNavigationOnClickListener(new GeneralBackListener(this));
        homePageRow.setOnClickListener(new HomepageDialogListener(this));
        searchEngineRow.setOnClickListener(new SearchEngineDialogListener(this));
        userAgentRow.setOnClickListener(new UserAgentDialogListener(this));
        blockImageCheck.setOnCheckedChangeListener(new BlockImageToggleListener(this));
        enableJavaCheck.setOnCheckedChangeListener(new JavaToggleListener(this));
        requestDataCheck.setOnCheckedChangeListener(new RequestDataToggleListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy and set on every resume, the same as on the other settings screens.
        AdIdStore.interstitialShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdIdStore.interstitialShowing = true;
    }
}
