/*
 * Drives the server list from MainActivity's country selector, advancing the main looper by hand
 * through idle. The @Before stores "se" as the current server and builds the activity. Each test
 * then clicks the selector and calls openServers, which lets delayed work run and returns the
 * servers fragment. Rows are read through recycler or row. A choice is checked through the "sname"
 * and "simage" preferences and the activity's name and flag views. The failure test hides the
 * region JSON resource so the fetch reports failure.
 */
package com.rallalia.unblock.securevpn.vpn.fragmentitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.ProgressDialogHelper;
import com.rallalia.unblock.securevpn.vpn.activitys.MainActivity;
import com.vpnsdk.core.ServerManager;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ServersFragmentTest {
    MainActivity home;

    @Before
    public void startHome() {
        Locale.setDefault(Locale.US);
        // "se" is stored as the current server, which is why only the Sweden row is checked in the
        // filter test.
        Prefs.putString("sname", "se");
        Prefs.putString("simage", "se");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Duration.ZERO runs the tasks already due without moving the clock.
        idle(Duration.ZERO);
    }

    /** The country selector shows the progress dialog, then the servers; a tapped row is stored, shown at home, and the dialog closes. */
    @Test
    public void countrySelectorChoosesServer() {
        home.findViewById(R.id.vpn_select_country).performClick();
        assertTrue(ProgressDialogHelper.dialog.isShowing());
        ServersFragment servers = openServers();
        // By the time the servers fragment is found, the progress dialog has been hidden.
        assertFalse(ProgressDialogHelper.dialog.isShowing());
        View root = servers.requireView();
        assertEquals("SERVERS", ((TextView) root.findViewById(R.id.activityName)).getText().toString());
        TabLayout tabs = root.findViewById(R.id.serversTablayout);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Free Server", tabs.getTabAt(0).getText().toString());

        // Laid-out row 2 is Russia, matching position 2 of the list checked in
        // regionsAreFilteredReversedAndStoredRowChecked.
        View row = recycler(servers).getChildAt(2);
        assertEquals("Russia", ((TextView) row.findViewById(R.id.region_title)).getText().toString());
        row.findViewById(R.id.itemView).performClick();
        idle(Duration.ZERO);
        assertEquals("ru", Prefs.getPreferences().getString("sname", ""));
        assertEquals("ru", Prefs.getPreferences().getString("simage", ""));
        assertEquals("Russia", ((TextView) home.findViewById(R.id.vpn_country_name)).getText().toString());
        // The flag is compared by the resource id its drawable was created from: R.drawable.ru for
        // "ru".
        assertEquals(R.drawable.ru, shadowOf(home.selectedServerImage.getDrawable()).getCreatedFromResId());
        assertNull(home.getSupportFragmentManager().findFragmentByTag(ServersFragment.TAG));
    }

    /** The list keeps only the listed countries, in reverse order, and checks only the stored server's row. */
    @Test
    public void regionsAreFilteredReversedAndStoredRowChecked() {
        home.findViewById(R.id.vpn_select_country).performClick();
        ServersFragment servers = openServers();
        String[] expected = {"Singapore", "Sweden", "Russia", "New Zealand", "Norway", "Netherlands", "Luxembourg",
                "South Korea", "Japan", "Iceland", "Ireland", "Hungary", "Hong Kong SAR China", "United Kingdom", "France",
                "Finland", "Spain", "Denmark", "Germany", "Switzerland", "Canada", "Belgium", "Australia", "United States", "Austria"};
        // Names of checked rows are appended, so a second checked row gives, for example,
        // "SwedenRussia" and fails the check.
        StringBuilder checked = new StringBuilder();
        for (int i = 0; i < expected.length; i++) {
            // row binds a fresh holder, so all 25 positions are read, not just the rows laid out
            // on screen.
            View row = row(servers, i);
            assertEquals(expected[i], ((TextView) row.findViewById(R.id.region_title)).getText().toString());
            if (((android.widget.RadioButton) row.findViewById(R.id.countrySelectedRadioBtn)).isChecked()) {
                checked.append(expected[i]);
            }
        }
        assertEquals("Brazil and India are left out", expected.length, recycler(servers).getAdapter().getItemCount());
        assertEquals("Sweden", checked.toString());
    }

    /** On a German device the same servers are listed, in German, and a tapped one is chosen. */
    @Test
    public void nonEnglishDeviceListsAndChoosesServers() {
        Locale.setDefault(Locale.GERMANY);
        try {
            home.findViewById(R.id.vpn_select_country).performClick();
            ServersFragment servers = openServers();
            assertEquals(25, recycler(servers).getAdapter().getItemCount());
            View row = recycler(servers).getChildAt(1);
            // Schweden is at index 1, just as Sweden is in English, so the order does not follow
            // the translated names.
            assertEquals("Schweden", ((TextView) row.findViewById(R.id.region_title)).getText().toString());
            assertEquals(View.VISIBLE, row.findViewById(R.id.countrySelectedRadioBtn).getVisibility());
            recycler(servers).getChildAt(0).findViewById(R.id.itemView).performClick();
            idle(Duration.ZERO);
            assertEquals("sg", Prefs.getPreferences().getString("sname", ""));
        } finally {
            // Restored even on failure, because the default locale is shared by every later test
            // in the JVM.
            Locale.setDefault(Locale.US);
        }
    }

    /** A region fetch that fails closes the servers dialog. */
    @Test
    public void failedFetchClosesServers() throws Exception {
        File regions = new File(ServerManager.class.getResource("regions.json").toURI());
        File hidden = new File(regions.getPath() + ".hidden");
        // Renaming makes getResourceAsStream return null, so fetchRegions posts onFailure; the
        // assert keeps the test from passing when the file was not hidden.
        assertTrue(regions.renameTo(hidden));
        try {
            home.findViewById(R.id.vpn_select_country).performClick();
            assertNull(openServers());
            Dialog shown = ShadowDialog.getLatestDialog();
            assertNotSame(ProgressDialogHelper.dialog, shown);
            assertFalse(shown.isShowing());
        } finally {
            // Restored in finally so later tests still find regions.json.
            assertTrue(hidden.renameTo(regions));
        }
    }

    ServersFragment openServers() {
        // Advances the clock 2000 ms so delayed tasks run, such as the one that shows the
        // fragment; the ZERO call then runs tasks left pending at the new time.
        idle(Duration.ofMillis(2000));
        idle(Duration.ZERO);
        return (ServersFragment) home.getSupportFragmentManager().findFragmentByTag(ServersFragment.TAG);
    }

    static RecyclerView recycler(ServersFragment servers) {
        return servers.requireView().findViewById(R.id.freeServersRecyclerview);
    }

    /** The row as the list binds it at that position. */
    static View row(ServersFragment servers, int position) {
        RecyclerView.Adapter adapter = recycler(servers).getAdapter();
        // View type 0 is passed for every position, so this assumes the adapter uses a single row
        // layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler(servers), 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
