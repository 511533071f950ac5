/*
 * Shows the browser's display options and keeps them in step with Prefrancemanager. onCreate binds
 * the views, sets each checkbox from its stored value and only then attaches the listeners from
 * app.ui.listeners. Those listeners receive this activity and work through its public fields. The
 * text size row opens a dialog whose choice passes through selectedIndex. Resuming and destroying
 * the screen set and clear the static AdIdStore.interstitialShowing flag that the other screens
 * share.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import app.ads.AdIdStore;
import app.ui.listeners.BlackStatusSwitchListener;
import app.ui.listeners.DisplaySettingsBackListener;
import app.ui.listeners.FullScreenSwitchListener;
import app.ui.listeners.HideStatusSwitchListener;
import app.ui.listeners.TextSizeClickListener;

/**
 * Display settings: full screen, hide status bar and black status bar checkboxes, and the text size
 * dialog.
 */
public class Display_Settings extends AppCompatActivity {
    // Text size picked in the dialog, saved when its OK is pressed.
    public int selectedIndex;

    /**
     * Public so the listeners, which hold only this activity, can read and change these views.
     */
    public CheckBox fullScreenCheck;
    public CheckBox hideStatusCheck;
    public CheckBox blackStatusCheck;
    public TextView textSizeRow;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_display_settings);
        this.toolbar = findViewById(R.id.display_tool);
        this.toolbar.setTitle("Display Settings");
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));
        fullScreenCheck = findViewById(R.id.full_screen);
        hideStatusCheck = findViewById(R.id.hide_status);
        blackStatusCheck = findViewById(R.id.black_status);
        textSizeRow = findViewById(R.id.text_size);

        // Stored states are applied before any change listener is attached, so these setChecked
        // calls reach no listener.
        fullScreenCheck.setChecked(Prefrancemanager.isFullScreen());
        hideStatusCheck.setChecked(Prefrancemanager.isHideStatus());
        blackStatusCheck.setChecked(Prefrancemanager.isBlackStatus());

        toolbar.setNavigationOnClickListener(new DisplaySettingsBackListener(this));
        fullScreenCheck.setOnCheckedChangeListener(new FullScreenSwitchListener(this));
        hideStatusCheck.setOnCheckedChangeListener(new HideStatusSwitchListener(this));
        blackStatusCheck.setOnCheckedChangeListener(new BlackStatusSwitchListener(this));
        textSizeRow.setOnClickListener(new TextSizeClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here and set again in onResume, so the shared flag follows whichever of these
        // screens was last resumed or destroyed.
        AdIdStore.interstitialShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdIdStore.interstitialShowing = true;
    }
}
