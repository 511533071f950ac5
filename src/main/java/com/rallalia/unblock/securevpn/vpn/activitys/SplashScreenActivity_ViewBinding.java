/*
 * ButterKnife binding for SplashScreenActivity: fills its parent layout field, and unbind clears
 * that field once.
 */
package com.rallalia.unblock.securevpn.vpn.activitys;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallalia.unblock.securevpn.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  public SplashScreenActivity target;

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
  }
}
