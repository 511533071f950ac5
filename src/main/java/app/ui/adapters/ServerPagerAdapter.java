package app.ui.adapters;

import h.o.d.c0;
import h.o.d.h0;
import h.o.d.m_2;

import java.util.ArrayList;

/**
 * ServerPagerAdapter is the adapter class for manage display/change pager.
 */
public class ServerPagerAdapter extends h0 {
    public final ArrayList<m_2> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public ServerPagerAdapter(c0 fm) {
        super(fm);
    }

    /**
     * The page count is the fragment count; titles has no effect on it.
     */
    @Override
    public int c() {
        return fragments.size();
    }
}
