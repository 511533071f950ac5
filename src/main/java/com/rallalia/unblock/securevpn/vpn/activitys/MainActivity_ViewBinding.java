/*
 * Connects the views in MainActivity's layout to its public fields through ButterKnife's helper,
 * after the HomeActivity_ViewBinding constructor has run on the same activity and root view. Each
 * lookup takes a layout id, a field description used in ButterKnife's error message and the
 * expected view class.
 */
package com.rallalia.unblock.securevpn.vpn.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.rallalia.unblock.securevpn.R;
import com.google.android.material.navigation.NavigationView;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding extends HomeActivity_ViewBinding {
  /**
   * Activity whose fields this constructor fills.
   */
  public MainActivity activity;

  public MainActivity_ViewBinding(MainActivity activity, View view) {
    // Runs the parent binding before any of this class's own lookups.
    super(activity, view);
    this.activity = activity;

    // The ids do not always match the field names: connect_btn fills vpn_connect_btn,
    // uploading_graph fills uploading_state_animation, vpn_country_image fills
    // selectedServerImage. Check the id column when renaming layout views.
    activity.vpn_connect_btn = Utils.findRequiredViewAsType(view, R.id.connect_btn, "field 'vpn_connect_btn'", ImageView.class);
    activity.showIpLayBtn = Utils.findRequiredViewAsType(view, R.id.showIpLayBtn, "field 'showIpLayBtn'", ImageView.class);
    activity.uploading_state_animation = Utils.findRequiredViewAsType(view, R.id.uploading_graph, "field 'uploading_state_animation'", LottieAnimationView.class);
    activity.downloading_state_animation = Utils.findRequiredViewAsType(view, R.id.downloading_graph, "field 'downloading_state_animation'", LottieAnimationView.class);
    activity.selectedServerImage = Utils.findRequiredViewAsType(view, R.id.vpn_country_image, "field 'selectedServerImage'", ImageView.class);
    activity.selectedServerName = Utils.findRequiredViewAsType(view, R.id.vpn_country_name, "field 'selectedServerName'", TextView.class);
    activity.navigationView = Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    activity.drawer = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    activity.menuImg = Utils.findRequiredViewAsType(view, R.id.menu_btn, "field 'menuImg'", ImageView.class);
    activity.Connecting = Utils.findRequiredViewAsType(view, R.id.connecting, "field 'Connecting'", CardView.class);
    activity.Unblock_Video = Utils.findRequiredViewAsType(view, R.id.unblock_video, "field 'Unblock_Video'", RelativeLayout.class);
    activity.Connect_hand = Utils.findRequiredViewAsType(view, R.id.connect_hand, "field 'Connect_hand'", LottieAnimationView.class);
  }
}
