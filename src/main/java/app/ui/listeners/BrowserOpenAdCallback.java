package app.ui.listeners;

import com.rallalia.unblock.securevpn.browser.Activity.BrowserOpen_Activity;

public class BrowserOpenAdCallback extends j.g.b.c.a.c {
    public final BrowserOpen_Activity activity;

    public BrowserOpenAdCallback(BrowserOpen_Activity activity) {
        this.activity = activity;
    }

    /**
     * The body is empty, so this call has no effect.
     */
    @Override
    public void d(j.g.b.c.a.m_2 loadAdError) {
        // Load failures are ignored.
    }
}
