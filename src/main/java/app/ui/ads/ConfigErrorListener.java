package app.ui.ads;

import com.rallalia.unblock.securevpn.vpn.activitys.MainActivity;

import j.c.b.q_2;
import j.c.b.u;

/**
 * Request failures are ignored; no ad ids are saved or cleared.
 */
public class ConfigErrorListener implements q_2.a {
    
    public final MainActivity activity;
    
    public ConfigErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u v) {
    }
}
