/*
 * Binds HomeActivity's views and click handlers from a root view and clears them again in unbind.
 * The constructor looks up each required view by id and fails with a message naming the field if
 * the view is missing or of the wrong type. It sets debounced click listeners on the connect
 * button and on the country selector. The selector shows a non-cancelable progress dialog and runs
 * ShowServersRunnable after 2000 ms. unbind works once: it nulls the target's fields and both
 * listeners, and a second call throws IllegalStateException.
 */
package com.rallalia.unblock.securevpn.vpn.activitys;

import android.app.Dialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.ProgressDialogHelper;
import com.google.android.material.navigation.NavigationView;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.ui.ads.ShowServersRunnable;

public class HomeActivity_ViewBinding implements Unbinder {
    public HomeActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  public View connectButtonView;

  public View selectCountryView;

  public HomeActivity_ViewBinding(final HomeActivity target, View root) {
    this.target = target;

    target.server_ip = Utils.findRequiredViewAsType(root, R.id.server_ip, "field 'server_ip'", TextView.class);
    View buttonConnect = Utils.findRequiredView(root, R.id.connect_btn, "field 'vpn_connect_btn' and method 'onConnectBtnClick'");
    target.vpn_connect_btn = Utils.castView(buttonConnect, R.id.connect_btn, "field 'vpn_connect_btn'", ImageView.class);
    connectButtonView = buttonConnect;
    // Debouncing drops further clicks until the current one has been handled.
    buttonConnect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConnectBtnClick(clicked);
      }
    });
    target.uploading_speed_textview = Utils.findRequiredViewAsType(root, R.id.uploading_speed, "field 'uploading_speed_textview'", TextView.class);
    target.downloading_speed_textview = Utils.findRequiredViewAsType(root, R.id.downloading_speed, "field 'downloading_speed_textview'", TextView.class);
    target.selectedServerImage = Utils.findRequiredViewAsType(root, R.id.vpn_country_image, "field 'selectedServerImage'", ImageView.class);
    target.selectedServerName = Utils.findRequiredViewAsType(root, R.id.vpn_country_name, "field 'selectedServerName'", TextView.class);
    target.vpn_connection_time = Utils.findRequiredViewAsType(root, R.id.vpn_connection_time, "field 'vpn_connection_time'", ImageView.class);
    target.vpn_connection_state = Utils.findRequiredViewAsType(root, R.id.vpn_connecting, "field 'vpn_connection_state'", LottieAnimationView.class);
    target.navigationView = Utils.findRequiredViewAsType(root, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(root, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    View select = Utils.findRequiredView(root, R.id.vpn_select_country, "method '" + "showRegionDialog" + "'");
    selectCountryView = select;
    select.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        HomeActivity activity = target;
        System.out.println("Show");
        // replace any progress dialog still open with a fresh one
        Dialog progressDialog = ProgressDialogHelper.dialog;
        // ProgressDialogHelper.dialog is static and shared, so an earlier dialog is dismissed
        // before being replaced.
        if (progressDialog != null) {
          progressDialog.dismiss();
          ProgressDialogHelper.dialog = null;
        }
        ProgressDialogHelper.dialog = new Dialog(activity);
        View content = LayoutInflater.from(activity).inflate(R.layout.progress_dialog, null);
        ProgressDialogHelper.dialog.setCancelable(false);
        ProgressDialogHelper.dialog.setContentView(content);
        // Shown only while the activity is not finishing, since a dialog cannot be shown over a
        // finishing window.
        if (!ProgressDialogHelper.dialog.isShowing() && !activity.isFinishing()) {
          ProgressDialogHelper.dialog.show();
        }
        // new Handler() uses the current thread's looper, here the main thread, so
        // ShowServersRunnable runs on the UI thread two seconds later; the dialog is not dismissed
        // in this method.
        new Handler().postDelayed(new ShowServersRunnable(activity), 2000L);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.server_ip = null;
    target.vpn_connect_btn = null;
    target.uploading_speed_textview = null;
    target.downloading_speed_textview = null;
    target.selectedServerImage = null;
    target.selectedServerName = null;
    target.vpn_connection_time = null;
    target.vpn_connection_state = null;
    target.navigationView = null;
    target.drawer = null;

    // Clearing the listeners stops the views from reaching the target through their click
    // handlers.
    connectButtonView.setOnClickListener(null);
    connectButtonView = null;

    selectCountryView.setOnClickListener(null);
    selectCountryView = null;
  }
}
