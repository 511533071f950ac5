/*
 * Adds the fragment straight to a set-up MainActivity and fills its regions list by hand with "fr"
 * and "jp". It then notifies the adapter and checks the second row's name and flag, and that
 * tapping it stores the code under "sname" and "simage".
 */
package com.rallalia.unblock.securevpn.vpn.fragmentitems;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.vpn.activitys.MainActivity;
import com.sdk.vpn.api.model.Region;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopServersFragmentTest {

    /** The page lists its regions (name and flag); tapping a row stores that server. */
    @Test
    public void listsRegionsAndTapSelectsOne() {
        Locale.setDefault(Locale.US);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopServersFragment top = new TopServersFragment();
        // commitNow attaches the fragment and builds its view at once, so requireView works
        // without idling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, top).commitNow();
        for (String code : new String[] {"fr", "jp"}) {
            Region region = new Region();
            region.countryCode = code;
            top.regions.add(region);
        }
        // Regions added straight to the list are not shown until the adapter is notified.
        top.adapter.notifyDataSetChanged();
        // Drains the main looper so the RecyclerView lays out both rows.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = top.requireView().findViewById(R.id.freeServersRecyclerview);
        assertEquals(2, list.getChildCount());
        assertEquals("Japan", ((TextView) list.getChildAt(1).findViewById(R.id.region_title)).getText().toString());
        ImageView flag = list.getChildAt(1).findViewById(R.id.region_image);
        assertEquals(R.drawable.jp, shadowOf(flag.getDrawable()).getCreatedFromResId());
        list.getChildAt(1).findViewById(R.id.itemView).performClick();
        // The test does not idle after the click, so the preferences must be written during the
        // click itself.
        assertEquals("jp", Prefs.getPreferences().getString("sname", ""));
        assertEquals("jp", Prefs.getPreferences().getString("simage", ""));
    }
}
