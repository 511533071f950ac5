/*
 * Looks up four views by id in the given root view and stores each one in the matching
 * ServersFragment field, checking its type as it goes.
 */
package com.rallalia.unblock.securevpn.vpn.fragmentitems;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rallalia.unblock.securevpn.R;

/**
 * Assigns the dialog's title, tabs, progress bar and pager from the inflated layout. A missing or
 * wrong-typed view throws when binding.
 */
public class ServersFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup names its target field, so a failure message points at that field. The assignments
   * run in order, and an exception from one lookup leaves the later fields unset.
   */
  public ServersFragment_ViewBinding(ServersFragment target, View source) {
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activityName, "field 'activityName'", TextView.class);
    target.serversTablayout = Utils.findRequiredViewAsType(source, R.id.serversTablayout, "field 'serversTablayout'", TabLayout.class);
    target.regionsProgressBar = Utils.findRequiredViewAsType(source, R.id.regions_progress, "field 'regionsProgressBar'", ProgressBar.class);
    target.serversViewPager = Utils.findRequiredViewAsType(source, R.id.serversViewPager, "field 'serversViewPager'", ViewPager.class);
  }

  /**
   * Clears nothing, so the fragment keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
