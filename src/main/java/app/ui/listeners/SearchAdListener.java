package app.ui.listeners;

import com.rallalia.unblock.securevpn.browser.Activity.SearchActivity;

/**
 * Load failures are ignored; the activity reference is stored but not read here.
 */
public class SearchAdListener extends j.g.b.c.a.c {
    public final SearchActivity activity;

    public SearchAdListener(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    // Ad failed to load
    @Override
    public void d(j.g.b.c.a.m_2 loadAdError) {
    }
}
