/*
 * Shared steps for the browser settings tests, plus one test over the settings rows. Every helper
 * ends by idling the main looper, so posted work such as popups, dialogs and started screens has
 * settled before the caller asserts. openSetting composes the others: overflow menu, "Settings",
 * the row, then the screen that row starts. confirm, group and choose all act on
 * ShadowDialog.getLatestDialog, so they only reach the dialog shown most recently.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.AdView;

/** The settings rows, and the steps the other settings tests share: browser, its menu, settings rows, dialogs. */
@RunWith(RobolectricTestRunner.class)
public class Setting_ActivityTest {

    /**
     * Runs every task already due on the paused main looper without moving its clock forward.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the browser as the launcher does; its first tab is bound (Browser_Activity.webView). */
    static Browser_Activity openBrowser() {
        Browser_Activity browser = Robolectric.buildActivity(Browser_Activity.class).setup().get();
        idle();
        return browser;
    }

    /** Taps the browser's overflow button, then the popup row with this title. */
    static void menu(Browser_Activity browser, String title) {
        // The overflow menu appears as a popup window whose content is a ListView, taken from the
        // application's most recent popup.
        browser.webMenuButton.performClick();
        idle();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by toString against the title, and every match is clicked; with no
            // match nothing is clicked, nothing starts, and the following next fails on a null
            // intent.
            if (title.equals(list.getAdapter().getItem(i).toString())) {
                // Clicks with no item view, passing the position as both position and id.
                list.performItemClick(null, i, i);
            }
        }
        idle();
    }

    /** Builds the screen that {@code from} started last, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent, so consecutive calls read starts in the order
        // they were made.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the started intent hands its extras to the new screen.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Browser menu "Settings", then the settings row {@code row}. */
    static <T extends Activity> T openSetting(Browser_Activity browser, int row, Class<T> screen) {
        menu(browser, "Settings");
        Setting_Activity settings = next(browser, Setting_Activity.class);
        settings.findViewById(row).performClick();
        return next(settings, screen);
    }

    /** Taps the toolbar's back arrow. */
    static void back(Toolbar toolbar) {
        // Every ImageButton child of the toolbar is clicked; the navigation arrow is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    /**
     * Returns the radio group of the latest dialog, or null if that dialog has no view with this
     * id.
     */
    static RadioGroup group() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.radio_group);
    }

    /** Taps {@code button} of the alert dialog on screen. */
    static void confirm(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling lets the dialog's dismissal and the work it triggers run before the caller checks
        // the result.
        idle();
    }

    /** In the dialog on screen: taps the radio button {@code radio} (0 for none), then OK. */
    static Dialog choose(int radio) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 0 is never a valid resource id, so it serves as "no choice" and only OK is pressed.
        if (radio != 0) {
            dialog.findViewById(radio).performClick();
        }
        dialog.findViewById(R.id.ok).performClick();
        idle();
        // The dialog is returned so the caller can check that OK closed it.
        return dialog;
    }

    @Test
    public void rowsOpenTheirScreens_backCloses_bannerHoldsAdView() {
        Browser_Activity browser = openBrowser();
        menu(browser, "Settings");
        Setting_Activity settings = next(browser, Setting_Activity.class);
        assertEquals("Settings", settings.toolbar.getTitle());
        // The banner container's first child must be the ad view itself.
        View ad = ((LinearLayout) settings.findViewById(R.id.banner)).getChildAt(0);
        assertTrue(ad instanceof AdView);

        // rows and screens are parallel: index i of one matches index i of the other, so a new row
        // needs an entry in both.
        int[] rows = {R.id.ad_block, R.id.general, R.id.bookmark, R.id.display, R.id.privacy, R.id.advance, R.id.about};
        Class<?>[] screens = {Adblock_Activity.class, General_Activity.class, Bookmark_Settings.class,
                Display_Settings.class, Privacy_Activity.class, Adavance_Activity.class, About_Activity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            // asSubclass turns the class token into one the generic next accepts, and throws if a
            // listed class is not an Activity.
            Activity screen = next(settings, screens[i].asSubclass(Activity.class));
            // Every screen is opened from the same settings screen without closing the last one;
            // next reads their intents in the order they were started.
            assertTrue(screen.findViewById(android.R.id.content).isShown());
        }

        back(settings.toolbar);
        assertTrue(settings.isFinishing());
    }
}
