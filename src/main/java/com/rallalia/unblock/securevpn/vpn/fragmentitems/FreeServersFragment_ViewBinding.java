/*
 * Fills FreeServersFragment's recycler view field from the source view when constructed, requiring
 * a view with that id and type; unbind leaves the field set.
 */
package com.rallalia.unblock.securevpn.vpn.fragmentitems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallalia.unblock.securevpn.R;

public class FreeServersFragment_ViewBinding implements Unbinder {
  public FreeServersFragment_ViewBinding(FreeServersFragment target, View source) {
    target.freeServersRecyclerview = Utils.findRequiredViewAsType(source, R.id.freeServersRecyclerview, "field 'freeServersRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
