/*
 * Checks that the incognito menu's page actions do nothing until a page is loaded. It also checks
 * how the find-in-page dialog handles an empty keyword and cancel.
 */
package app.ui.listeners;

import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.idle;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.load;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.shown;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.start;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IncognitoMenuClickListenerTest {

    @After
    public void tearDown() throws Exception {
        new Incognito_ActivityTest().tearDown();
    }

    @Test
    public void pageActionsNeedAPageAndFindNeedsAKeyword() {
        Incognito_Activity act = start("Default");
        // No page yet: none of these three taps may open a dialog, fill the clipboard or start an
        // activity.
        tapMenu(act, "Find in page");
        tapMenu(act, "Copy link");
        tapMenu(act, "Share");
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(((ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        assertNull(shadowOf(act).getNextStartedActivity());

        load("https://example.org/");
        // With a page loaded, Find in page opens a dialog, and the test takes that latest dialog
        // to press its buttons.
        tapMenu(act, "Find in page");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Search with the keyword field empty shows a toast and keeps the dialog open.
        dialog.findViewById(R.id.search).performClick();
        assertEquals("Enter search keyword!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Cancel dismisses the dialog, hides search_lay and shows the bottom buttons again. The
        // idle lets the posted dismissal finish first.
        dialog.findViewById(R.id.cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, shown(act, R.id.search_lay));
        assertEquals(View.VISIBLE, shown(act, R.id.bottom_button));
    }
}
