/*
 * Fills the fragment's RecyclerView field from the given view by id, failing with the field name
 * in the message if that view is missing or of another type.
 */
package com.rallalia.unblock.securevpn.vpn.fragmentitems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallalia.unblock.securevpn.R;

public class TopServersFragment_ViewBinding implements Unbinder {
    public TopServersFragment_ViewBinding(TopServersFragment topServersFragment, View view) {
        topServersFragment.VIPServersRecyclerview = Utils.findRequiredViewAsType(view, R.id.freeServersRecyclerview, "field 'VIPServersRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
