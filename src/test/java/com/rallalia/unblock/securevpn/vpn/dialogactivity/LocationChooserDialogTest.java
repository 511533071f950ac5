/*
 * Shows the dialog from a set-up MainActivity with a listener that records country codes, drains
 * the main looper, taps one row, and checks the listener call, the stored "sname" preference and
 * that the dialog is gone.
 */
package com.rallalia.unblock.securevpn.vpn.dialogactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.vpn.activitys.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationChooserDialogTest {

    /** The dialog lists the backend's locations; a tapped row is handed on and stored, and the dialog closes. */
    @Test
    public void listsLocationsAndTapSelectsOneAndCloses() {
        // Country names are rendered for the default locale, so US English is set before the
        // activity is built; otherwise the "United States" title would not match.
        Locale.setDefault(Locale.US);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        LocationChooserDialog chooser = new LocationChooserDialog();
        // Records each server handed on; the later "[us]" check fails if the listener is called
        // twice or not at all.
        chooser.locationListener = server -> chosen.add(server.countryCode);
        chooser.show(host.getSupportFragmentManager(), "locations");
        // Drains the main looper so the shown dialog's view, and anything delivered by posted
        // callbacks, exists before the view is read.
        shadowOf(Looper.getMainLooper()).idle();

        View root = chooser.requireView();
        assertEquals(View.GONE, root.findViewById(R.id.regions_progress).getVisibility());
        View row = chooser.regionsRecyclerView.getChildAt(1);
        assertEquals("United States", ((TextView) row.findViewById(R.id.region_title)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[us]", chosen.toString());
        assertEquals("us", Prefs.getPreferences().getString("sname", ""));
        // getDialog() may already be null after dismissal, so a null dialog counts as closed.
        assertFalse(chooser.getDialog() != null && chooser.getDialog().isShowing());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("locations"));
    }
}
