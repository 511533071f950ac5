/*
 * Tests the VPN home screen through its activity controller, so pause and resume can be driven
 * directly. startHome pins the locale and a stored server code so the country name and flag are
 * predictable, then builds the screen and runs pending tasks. markSpeeds writes "-" into both
 * speed labels, which makes a later refresh show as a change to "0 KB". idle advances the paused
 * main looper by a duration and runs every task due within it; most tests call it with zero just
 * to flush posted work.
 */
package com.rallalia.unblock.securevpn.vpn.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.pixplicity.easyprefs.library.Prefs;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;
import com.rallalia.unblock.securevpn.vpn.fragmentitems.ServersFragment;
import com.sdk.ip.IpServer;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> controller;
    MainActivity home;

    @Before
    public void startHome() {
        // The country name is asserted in English, so the default locale must be fixed before the
        // screen is built.
        Locale.setDefault(Locale.US);
        // Both stored preferences hold "de", so connecting shows "Germany" and the R.drawable.de
        // flag.
        Prefs.putString("sname", "de");
        Prefs.putString("simage", "de");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        idle(Duration.ZERO);
    }

    /** Connecting shows the on-button, the stored country and flag; every 10 s the speed labels are refreshed. */
    @Test
    public void connectShowsConnectedServerAndRefreshesSpeeds() {
        click(R.id.connect_btn);
        // The connecting indicator is visible straight after the click, before the looper runs,
        // and gone once posted work has run.
        assertEquals(View.VISIBLE, home.findViewById(R.id.vpn_connecting).getVisibility());
        idle(Duration.ZERO);
        assertEquals(R.drawable.ic_on_btn, resId(R.id.connect_btn));
        assertEquals("Germany", text(R.id.vpn_country_name));
        assertEquals(R.drawable.de, resId(R.id.vpn_country_image));
        assertEquals(View.GONE, home.findViewById(R.id.vpn_connecting).getVisibility());

        markSpeeds();
        // Ten seconds is one refresh period, so exactly one refresh replaces the "-" marks.
        idle(Duration.ofSeconds(10));
        assertEquals("0 KB", text(R.id.uploading_speed));
        assertEquals("0 KB", text(R.id.downloading_speed));
    }

    /** Pausing stops the 10 s refresh; resuming while connected starts it again. */
    @Test
    public void pauseStopsRefreshAndResumeRestartsIt() {
        click(R.id.connect_btn);
        idle(Duration.ZERO);
        controller.pause();
        markSpeeds();
        // Thirty seconds spans three periods, yet the label stays "-" because pausing cancelled
        // the refresh.
        idle(Duration.ofSeconds(30));
        assertEquals("-", text(R.id.uploading_speed));
        controller.resume();
        // Resuming while connected refreshes at once, without waiting a full period.
        idle(Duration.ZERO);
        assertEquals("0 KB", text(R.id.uploading_speed));
        assertEquals(R.drawable.ic_on_btn, resId(R.id.connect_btn));
    }

    /** While connected the button asks first; No keeps the tunnel, Yes disconnects and resets the labels. */
    @Test
    public void disconnectDialogNoKeepsTunnelYesDisconnects() {
        click(R.id.connect_btn);
        idle(Duration.ZERO);
        markSpeeds();
        Dialog dialog = openDisconnectDialog();
        dialog.findViewById(R.id.no).performClick();
        idle(Duration.ZERO);
        assertFalse(dialog.isShowing());
        // No only closes the dialog; the labels keep the "-" marks and the tunnel stays up.
        assertEquals("No leaves the labels as they are", "-", text(R.id.uploading_speed));

        // A non-default address is set so the reset after Yes can be observed.
        home.server_ip.setText("1.2.3.4");
        Dialog again = openDisconnectDialog();
        // A new dialog instance is shown on each press while connected, so a different object
        // proves the button asked again.
        assertNotSame("No left the tunnel up, so the button asks again", dialog, again);
        again.findViewById(R.id.yes).performClick();
        idle(Duration.ZERO);
        assertFalse(again.isShowing());
        assertEquals("0 KB", text(R.id.uploading_speed));
        assertEquals("0 KB", text(R.id.downloading_speed));
        assertEquals(home.getString(R.string.default_server_ip_text), text(R.id.server_ip));

        click(R.id.connect_btn);
        idle(Duration.ZERO);
        // After disconnecting, connect shows no dialog, so the latest dialog is still the one
        // answered with Yes.
        assertSame("idle again: the button connects without a dialog", again, ShadowDialog.getLatestDialog());
    }

    /** The menu button opens the drawer; its servers item shows the servers dialog; its privacy item opens the policy page, Up goes back. */
    @Test
    public void drawerOpensServersAndPrivacyPolicy() {
        click(R.id.menu_btn);
        idle(Duration.ofSeconds(1));
        // The drawer slides as frames are drawn; draw one after the slide's time has passed.
        View decor = home.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size; createBitmap rejects a zero width or height.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        idle(Duration.ZERO);
        assertTrue(home.drawer.isDrawerOpen(GravityCompat.START));

        click(R.id.servers_menu);
        idle(Duration.ofSeconds(1));
        // The servers dialog is a fragment, found by its tag.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(ServersFragment.TAG) instanceof ServersFragment);

        click(R.id.exit_menu);
        // The drawer's exit item starts the privacy policy page, which is built from that intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        PrivacyPolicy_Activity policy = Robolectric.buildActivity(PrivacyPolicy_Activity.class, intent).setup().get();
        WebView webView = policy.findViewById(R.id.vp_privacy_policy_view);
        // The page must load exactly the link held in the string resource.
        assertEquals(policy.getString(R.string.privacy_policy_link), shadowOf(webView).getLastLoadedUrl());
        Toolbar toolbar = policy.findViewById(R.id.vp_toolbar);
        // Clicking the toolbar's ImageButton children presses its Up arrow, which must finish the
        // page.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(policy.isFinishing());
    }

    /** The IP button asks the lookup server and shows the address it answered; an unreachable server leaves the label. */
    @Test
    public void showIpButtonShowsAddressFromLookupServer() throws Exception {
        // Starting and then stopping the server leaves a URL on which nothing listens, so the
        // lookup fails.
        IpServer server = IpServer.start();
        server.stop();
        // commit writes synchronously, so the next click already reads the new URL.
        Prefrancemanager.prefs.edit().putString("ip_lookup_url", server.url()).commit();
        click(R.id.showIpLayBtn);
        // 50 rounds of 20 ms give a failing lookup about a second to change the label, which must
        // keep its default text.
        waitForIp(50);
        assertEquals(home.getString(R.string.default_server_ip_text), text(R.id.server_ip));

        server = IpServer.start();
        try {
            Prefrancemanager.prefs.edit().putString("ip_lookup_url", server.url()).commit();
            click(R.id.showIpLayBtn);
            // Up to 250 rounds, about 5 s, for the real network call to finish.
            waitForIp(250);
            assertEquals("127.0.0.1", text(R.id.server_ip));
        } finally {
            // The server is stopped even when the assertion fails.
            server.stop();
        }
    }

    void waitForIp(int rounds) throws InterruptedException {
        // The loop stops early once the expected address appears; the real sleep lets the network
        // thread finish, and the idle runs the UI update it posts.
        for (int i = 0; i < rounds && !"127.0.0.1".equals(text(R.id.server_ip)); i++) {
            idle(Duration.ZERO);
            Thread.sleep(20);
        }
    }

    Dialog openDisconnectDialog() {
        click(R.id.connect_btn);
        idle(Duration.ZERO);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    void markSpeeds() {
        ((TextView) home.findViewById(R.id.uploading_speed)).setText("-");
        ((TextView) home.findViewById(R.id.downloading_speed)).setText("-");
    }

    void click(int id) {
        home.findViewById(id).performClick();
    }

    String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * The drawable's source resource id is compared, so the assertion checks which image was set
     * rather than its pixels.
     */
    int resId(int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
