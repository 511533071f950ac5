/*
 * Binds a LocationChooserDialog's region list and progress bar to views found by id and type in a
 * source view when the binding is constructed; unbind leaves both fields as they are.
 */
package com.rallalia.unblock.securevpn.vpn.dialogactivity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallalia.unblock.securevpn.R;

public class LocationChooserDialog_ViewBinding implements Unbinder {
  public LocationChooserDialog_ViewBinding(LocationChooserDialog target, View source) {
    target.regionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.regions_recycler_view, "field 'regionsRecyclerView'", RecyclerView.class);
    target.regionsProgressBar = Utils.findRequiredViewAsType(source, R.id.regions_progress, "field 'regionsProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
