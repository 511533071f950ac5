/*
 * Checks that closing a tab while the tab switcher is hidden offers an undo, and that the undo
 * puts the same tab back at its old position.
 */
package app.ui.listeners;

import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.findText;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.idle;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.start;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest;

import de.mrapp.android.tabswitcher.Tab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestoreTabsClickListenerTest {

    @After
    public void tearDown() throws Exception {
        new Incognito_ActivityTest().tearDown();
    }

    @Test
    public void undoWithTheSwitcherHiddenPutsTheClosedTabBack() {
        Incognito_Activity act = start("Default");
        // Opening a new tab gives two tabs. The new tab is selected and is the one that gets
        // closed.
        tapMenu(act, "New tab");
        Tab closed = act.tabSwitcher.getSelectedTab();
        // The remove action goes through the toolbar menu, and the switcher stays hidden
        // afterwards.
        act.tabSwitcher.getToolbarMenu().performIdentifierAction(R.id.remove_tab_menu_item, 0);
        idle();
        assertFalse(act.tabSwitcher.isSwitcherShown());
        assertEquals(1, act.tabSwitcher.getCount());
        // The undo prompt names the closed tab by its title.
        assertNotNull(findText(act.getWindow().getDecorView(), "Closed New tab"));
        findText(act.getWindow().getDecorView(), "Undo").performClick();
        idle();
        assertEquals(2, act.tabSwitcher.getCount());
        // Undo brings the count back to 2 and puts the very same Tab object at index 0.
        assertEquals(closed, act.tabSwitcher.getTab(0));
    }
}
