package app.ui.ads;

import com.rallalia.unblock.securevpn.vpn.activitys.HomeActivity;

import j.g.b.c.a.c;
import j.g.b.c.a.m_2;

/**
 * Load failures reported to d are ignored; nothing is logged.
 */
public class AdLoadListener extends c {
    
    public final HomeActivity activity;
    
    public AdLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(m_2 adError) {

    }
}
