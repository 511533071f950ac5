/*
 * Drives the display settings screen opened from the browser and checks that its toggles and
 * text-size dialog store string values in the shared preferences. It also checks that a newly
 * opened browser applies those values to its window and WebView. The first test turns on full
 * screen, hidden status bar and black status bar, then saves a text size through the dialog. The
 * second test checks the window while the toggles are off, shows that hiding the status bar alone
 * goes full screen, and confirms that cancelling the dialog saves nothing. Navigation helpers come
 * from Setting_ActivityTest and pref comes from General_ActivityTest.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static com.rallalia.unblock.securevpn.browser.Activity.General_ActivityTest.pref;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.back;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.choose;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openBrowser;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rallalia.unblock.securevpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Display_SettingsTest {

    /**
     * True when any bit of flag is set in the window's layout flags, so for a single-bit flag it
     * means that flag is on.
     */
    static boolean has(Window window, int flag) {
        return (window.getAttributes().flags & flag) != 0;
    }

    @Test
    public void togglesAppliedWhenBrowserOpens_textSizePreviewedSavedApplied() {
        Browser_Activity browser = openBrowser();
        Display_Settings display = openSetting(browser, R.id.display, Display_Settings.class);
        display.fullScreenCheck.performClick();
        display.hideStatusCheck.performClick();
        display.blackStatusCheck.performClick();
        assertEquals("true", pref("full_screen"));
        assertEquals("true", pref("hide_status"));
        assertEquals("true", pref("black_status"));

        display.textSizeRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar bar = dialog.findViewById(R.id.size_seekbar);
        TextView preview = dialog.findViewById(R.id.check);
        // The preview text size is in sp, so a seek-bar value of 22 is expected to show as 22 *
        // scaledDensity pixels, compared with a 0.01 tolerance.
        float sp = display.getResources().getDisplayMetrics().scaledDensity;
        // 14 is the starting size, the same "14" the second test finds stored after cancelling.
        assertEquals(14, bar.getProgress());
        bar.setProgress(22);
        assertEquals(22 * sp, preview.getTextSize(), 0.01);
        // The size reaches both the preference and the live WebView right after choosing, not only
        // on the next launch.
        choose(0);
        assertEquals("22", pref("text_size"));
        assertEquals(22, Browser_Activity.webView.getSettings().getDefaultFontSize());
        back(display.toolbar);
        assertTrue(display.isFinishing());

        // A new browser is opened so the window checks cover what it reads from preferences at
        // startup, not state left over from the settings screen.
        Window window = openBrowser().getWindow();
        assertTrue(has(window, WindowManager.LayoutParams.FLAG_FULLSCREEN));
        assertEquals(display.getColor(R.color.Black), window.getStatusBarColor());
        assertEquals(22, Browser_Activity.webView.getSettings().getDefaultFontSize());
    }

    @Test
    public void statusBarShownAndWhiteWhenOff_hideStatusAloneHidesIt_textSizeClosedWithoutOkSavesNothing() {
        Browser_Activity browser = openBrowser();
        Window window = browser.getWindow();
        // With every toggle off, the window forces non-full-screen, the status bar is White, and
        // the light-status-bar flag makes its icons draw dark on that white.
        assertTrue(has(window, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN));
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(browser.getColor(R.color.White), window.getStatusBarColor());
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        Display_Settings display = openSetting(browser, R.id.display, Display_Settings.class);
        display.hideStatusCheck.performClick();
        display.textSizeRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.size_seekbar)).setProgress(30);
        // The seek bar was moved to 30, but cancel skips saving, so both the preference and the
        // WebView font size stay at 14.
        dialog.cancel();
        assertEquals("14", pref("text_size"));
        assertEquals(14, Browser_Activity.webView.getSettings().getDefaultFontSize());

        // Only hide_status was switched on, yet the new window is full screen with
        // FORCE_NOT_FULLSCREEN cleared, so that option alone hides the status bar.
        window = openBrowser().getWindow();
        assertTrue(has(window, WindowManager.LayoutParams.FLAG_FULLSCREEN));
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }
}
