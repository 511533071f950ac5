/*
 * Exercises the incognito browser activity. It covers the home tab and shortcut tiles, the search
 * screen, the navigation buttons, tabs in the switcher with undo, bookmark and history rows, find,
 * copy and share, the route from the browser-open screen, downloads, and entry from the normal
 * browser's menu. Static helpers start the activity, feed page-load callbacks into the static
 * Incognito_Activity.webView by hand, tap overflow items and fragment rows, and find views by
 * their text. start records the activity in last, and tearDown shuts down its tab-preview pool
 * after every test. A test that builds the activity another way assigns last itself when it needs
 * that cleanup.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.store.BookmarkStore;
import app.browser.ui.BookmarkFragment;
import app.browser.ui.HistoryFragment;
import app.browser.ui.SearchFragment;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class Incognito_ActivityTest {
    /**
     * Holds the activity from start, or one a test assigned. tearDown ends its preview threads and
     * clears the field even when the test failed.
     */
    public static Incognito_Activity last;

    /** Starts incognito from a fresh install; another home page is set over the first-run defaults. */
    public static Incognito_Activity start(String homePage) {
        // "Default" is left as a fresh install. Any other value first writes the first-run
        // defaults, then overwrites only home_page, committing synchronously before the activity
        // is built.
        if (!"Default".equals(homePage)) {
            Browser_Activity.writeFirstRunDefaults();
            Prefrancemanager.editor.putString("home_page", homePage).commit();
        }
        // setup() takes the activity through create, start and resume, and idle then runs any work
        // it posted to the main looper.
        last = Robolectric.buildActivity(Incognito_Activity.class).setup().get();
        idle();
        return last;
    }

    /**
     * The tab switcher draws tab previews on a pool thread that keeps a Looper; Robolectric's reset
     * waits on every live Looper, so the pool is ended after each test.
     */
    public static void endPreviewThreads(Incognito_Activity act) throws Exception {
        // Reaches the pool by reflection through the switcher's private layout, its adapter and
        // then its binder. Renaming any of these fields makes the lookup fail.
        Object binder = field(field(field(act.tabSwitcher, "layout"), "tabRecyclerAdapter"), "dataBinder");
        ((ExecutorService) field(binder, "threadPool")).shutdown();
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                // Waits up to 5 seconds for each thread that owns a non-main Looper. join returns
                // silently on timeout, so a thread still running is left alive.
                looper.getThread().join(5000);
            }
        }
    }

    public static Object field(Object object, String name) throws Exception {
        // Walks upward from the object's own class, because getDeclaredField only sees fields
        // declared by that exact class and not inherited ones.
        for (Class<?> type = object.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
    }

    @After
    public void tearDown() throws Exception {
        if (last != null) {
            endPreviewThreads(last);
            last = null;
        }
    }

    public static void idle() {
        // Runs every main-looper task that is due now, so UI work posted by a click has finished
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the WebView reports while a page loads, through the tab's own clients. */
    public static void load(String url) {
        WebView web = Incognito_Activity.webView;
        web.loadUrl(url);
        ShadowWebView shadow = shadowOf(web);
        // Adds the URL to the shadow's history list so that getUrl and the back and forward state
        // reflect the load.
        shadow.pushEntryToHistory(url);
        // The callbacks mirror a real load: start, 40% progress, title, icon, 100%, finish. The
        // tests rely on the progress bar being gone and the title being set afterwards.
        shadow.getWebViewClient().onPageStarted(web, url, null);
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        shadow.getWebChromeClient().onReceivedTitle(web, "Page " + url);
        shadow.getWebChromeClient().onReceivedIcon(web, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        shadow.getWebViewClient().onPageFinished(web, url);
    }

    public static String lastUrl() {
        // The last URL passed to loadUrl, whether it came from load or from a click in the
        // activity.
        return shadowOf(Incognito_Activity.webView).getLastLoadedUrl();
    }

    public static int shown(Activity act, int id) {
        // Returns VISIBLE, INVISIBLE or GONE for the view with this id, and throws
        // NullPointerException if the id is not in the layout.
        return act.findViewById(id).getVisibility();
    }

    /** Taps the overflow button, then the popup row with this title. */
    public static void tapMenu(Activity act, String title) {
        act.findViewById(R.id.web_menu).performClick();
        idle();
        // The overflow opens a popup window whose content is a ListView, and each row is matched
        // by its item's toString text.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(title)) {
                // performItemClick with a null view still calls the list's item-click listener
                // with this position and id.
                list.performItemClick(null, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        // Fails loudly when no row matches, so a renamed menu title cannot silently tap nothing.
        throw new AssertionError("no menu item " + title);
    }

    public static Fragment shownFragment(Incognito_Activity act) {
        // Returns the fragment in the fragment_load container, or null when it is empty; tests use
        // null to check that a screen has closed.
        return act.getSupportFragmentManager().findFragmentById(R.id.fragment_load);
    }

    /** Taps a row of the fragment's list. */
    public static void tapRow(Fragment fragment, int listId, int row) {
        RecyclerView list = fragment.getView().findViewById(listId);
        // Measuring and laying out at 480x800 makes the RecyclerView create its child views;
        // without this, getChildAt finds no rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // row indexes the laid-out children, not adapter positions.
        list.getChildAt(row).performClick();
        idle();
    }

    public static View findText(View view, String text) {
        // A depth-first search that returns the first TextView whose whole text equals text, or
        // null when there is none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void opensHomeTabShortcutsLoadAndNoHistoryIsWritten() {
        Incognito_Activity act = start("Default");
        // Starts with one tab showing the home layout, and the WebView stays hidden until a page
        // loads.
        assertEquals(1, act.tabSwitcher.getCount());
        assertEquals(View.VISIBLE, shown(act, R.id.custom_web));
        assertEquals(View.GONE, shown(act, R.id.web_view));
        int[] tiles = {R.id.google, R.id.facebook, R.id.youtube, R.id.instagram, R.id.twitter};
        String[] urls = {"https://www.google.com/", "https://www.facebook.com/", "https://www.youtube.com/",
                "https://www.instagram.com/?hl=en", "https://twitter.com/?hl=en"};
        for (int i = 0; i < tiles.length; i++) {
            act.findViewById(tiles[i]).performClick();
            // Each tile loads its fixed URL. Only the most recent loadUrl is compared, so the
            // check runs right after each click.
            assertEquals(urls[i], lastUrl());
        }
        load("https://example.org/");
        assertEquals(View.GONE, shown(act, R.id.progress));
        assertEquals(View.GONE, shown(act, R.id.custom_web));
        assertEquals(View.VISIBLE, shown(act, R.id.web_view));
        assertEquals("https://example.org/", act.searchLinkText.getText().toString());
        assertEquals("Page https://example.org/", act.getTitle().toString());
        // Even after a full load, incognito writes no history rows to the BookmarkStore database.
        assertTrue(new BookmarkStore(act).getHistory().isEmpty());
    }

    @Test
    public void searchScreenLoadsInTheIncognitoWebView() {
        Incognito_Activity act = start("Default");
        act.findViewById(R.id.search_text).performClick();
        idle();
        SearchFragment search = (SearchFragment) shownFragment(act);
        assertEquals("", search.searchInput.getText().toString());
        search.searchInput.setText("example.com");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("https://example.com", lastUrl());
        assertEquals(View.GONE, shown(act, R.id.custom_web));
        assertEquals(View.VISIBLE, shown(act, R.id.web_view));
        assertEquals(null, shownFragment(act));

        // The address link reopens search filled with the current URL, while a plain word becomes
        // a Google search URL.
        act.findViewById(R.id.search_link).performClick();
        idle();
        search = (SearchFragment) shownFragment(act);
        assertEquals("https://example.com", search.searchInput.getText().toString());
        search.searchInput.setText("cats");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("https://www.google.com/search?q=cats", lastUrl());
    }

    @Test
    public void navigationButtonsAndAddressText() {
        Incognito_Activity act = start("Default");
        load("https://example.org/a");
        load("https://example.org/b");
        ShadowWebView web = shadowOf(Incognito_Activity.webView);
        act.findViewById(R.id.refresh).performClick();
        // Each button makes exactly one call on the WebView, and the shadow counts those calls.
        assertEquals(1, web.getReloadInvocations());
        act.findViewById(R.id.web_previous).performClick();
        assertEquals(1, web.getGoBackInvocations());
        act.findViewById(R.id.web_next).performClick();
        assertEquals(1, web.getGoForwardInvocations());

        // Home hides the page and clears the address text without navigating. web_next then just
        // shows the page again, which is why the forward count stays at 1.
        act.findViewById(R.id.web_home).performClick();
        assertEquals(View.VISIBLE, shown(act, R.id.custom_web));
        assertEquals(View.GONE, shown(act, R.id.web_view));
        assertEquals("", act.searchLinkText.getText().toString());
        act.findViewById(R.id.web_next).performClick();
        assertEquals(View.GONE, shown(act, R.id.custom_web));
        assertEquals(View.VISIBLE, shown(act, R.id.web_view));
        assertEquals(Incognito_Activity.webView.getUrl(), act.searchLinkText.getText().toString());
        assertEquals(1, web.getGoForwardInvocations());
    }

    @Test
    public void tabsNewSwitcherCloseClearAndUndo() {
        Incognito_Activity act = start("Default");
        tapMenu(act, "New tab");
        assertEquals(2, act.tabSwitcher.getCount());
        act.findViewById(R.id.tab_switcher_button).performClick();
        idle();
        assertTrue(act.tabSwitcher.isSwitcherShown());
        assertEquals("Private Search", act.tabSwitcher.getSelectedTab().getTitle().toString());
        // Clicking every ImageButton in the switcher's first toolbar adds exactly one tab, taking
        // the count from 2 to 3.
        for (View child : act.tabSwitcher.getToolbars()[0].getTouchables()) {
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        idle();
        assertEquals(3, act.tabSwitcher.getCount());

        act.tabSwitcher.getToolbarMenu().performIdentifierAction(R.id.remove_tab_menu_item, 0);
        idle();
        assertEquals(2, act.tabSwitcher.getCount());
        // The Undo view is found by its text in the decor view and restores the removed tab.
        findText(act.getWindow().getDecorView(), "Undo").performClick();
        idle();
        assertEquals(3, act.tabSwitcher.getCount());

        act.tabSwitcher.getToolbarMenu().performIdentifierAction(R.id.clear_tabs_menu_item, 0);
        idle();
        assertEquals(0, act.tabSwitcher.getCount());
        // Clearing closes every tab and shows "Closed all tabs" with an Undo that brings back all
        // three.
        assertNotNull(findText(act.getWindow().getDecorView(), "Closed all tabs"));
        findText(act.getWindow().getDecorView(), "Undo").performClick();
        idle();
        assertEquals(3, act.tabSwitcher.getCount());
    }

    @Test
    public void bookmarksAndHistoryRowsOpenInIncognito() {
        Incognito_Activity act = start("Default");
        // Rows go straight into the Bookmark and History tables of the same database that
        // BookmarkStore opens, with the literal text "null" as the image.
        ContentValues bookmark = new ContentValues();
        bookmark.put("bookmark_name", "Example");
        bookmark.put("bookmark_url", "https://example.net/");
        bookmark.put("bookmark_image", "null");
        SQLiteDatabase db = new BookmarkStore(act).getWritableDatabase();
        db.insert("Bookmark", null, bookmark);
        ContentValues row = new ContentValues();
        row.put("history_name", "Old");
        row.put("history_url", "https://old.example/");
        row.put("history_image", "null");
        row.put("history_date", "Today");
        db.insert("History", null, row);
        db.close();

        tapMenu(act, "Bookmarks");
        BookmarkFragment bookmarks = (BookmarkFragment) shownFragment(act);
        assertEquals(1, bookmarks.index);
        tapRow(bookmarks, R.id.recycle_bookmark, 0);
        assertEquals("https://example.net/", lastUrl());
        assertEquals(View.GONE, shown(act, R.id.custom_web));
        assertEquals(null, shownFragment(act));

        tapMenu(act, "History");
        HistoryFragment history = (HistoryFragment) shownFragment(act);
        assertEquals(1, history.index);
        // In the laid-out history list the inserted entry is the child at row 1, not row 0.
        tapRow(history, R.id.recycler_history, 1);
        assertEquals("https://old.example/", lastUrl());
    }

    @Test
    public void findCopyAndShare() {
        Incognito_Activity act = start("Default");
        load("https://example.org/");
        tapMenu(act, "Find in page");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.search_text)).setText(" cat ");
        dialog.findViewById(R.id.search).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, shown(act, R.id.search_lay));
        assertEquals(View.GONE, shown(act, R.id.bottom_button));
        assertEquals("cat", ((TextView) act.findViewById(R.id.search_keyword)).getText().toString());
        act.findViewById(R.id.search_close).performClick();
        // Closing the find bar clears the keyword and brings the bottom buttons back.
        assertEquals(View.GONE, shown(act, R.id.search_lay));
        assertEquals(View.VISIBLE, shown(act, R.id.bottom_button));
        assertEquals("", ((TextView) act.findViewById(R.id.search_keyword)).getText().toString());

        tapMenu(act, "Copy link");
        ClipboardManager clip = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts the current page URL on the system clipboard and confirms with a toast.
        assertEquals("https://example.org/", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast());

        tapMenu(act, "Share");
        // The share intent is recorded rather than started, and it carries the page URL as
        // EXTRA_TEXT.
        Intent share = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://example.org/", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void freshInstallFromBrowserOpenGetsTheFirstRunDefaults() {
        BrowserOpen_Activity browserOpen = SearchActivityTest.openBrowserOpen();
        browserOpen.findViewById(R.id.open_incognito).performClick();
        // Assigning last as well lets tearDown end this activity's preview threads.
        Incognito_Activity act = last = SearchActivityTest.next(browserOpen, Incognito_Activity.class);
        idle();
        assertEquals(View.VISIBLE, shown(act, R.id.custom_web));
        assertEquals(View.GONE, shown(act, R.id.web_view));
        act.findViewById(R.id.youtube).performClick();
        // Completes the load of the URL the tile requested, so the address text gets filled in.
        load(lastUrl());
        assertEquals("https://www.youtube.com/", act.searchLinkText.getText().toString());
        act.findViewById(R.id.web_home).performClick();
        assertEquals(View.VISIBLE, shown(act, R.id.custom_web));
        assertEquals(View.GONE, shown(act, R.id.web_view));
    }

    @Test
    public void downloadsGoToTheAppFolderUnderDownload() {
        Incognito_Activity act = start("Default");
        DownloadListener listener = shadowOf(Incognito_Activity.webView).getDownloadListener();
        // The first call has an empty Content-Disposition, so its file name comes from the URL
        // path. The second takes "notes.txt" from the header instead.
        listener.onDownloadStart("https://example.org/file.pdf", "agent", "", "application/pdf", 10);
        listener.onDownloadStart("https://example.org/get?id=2", "agent", "attachment; filename=\"notes.txt\"", "text/plain", 5);
        DownloadManager dm = (DownloadManager) act.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        assertEquals(2, shadow.getRequestCount());
        DownloadManager.Request request = shadow.getRequest(0);
        assertEquals("https://example.org/file.pdf", shadowOf(request).getUri().toString());
        // Both files go into a "Light Browser" folder in the public Downloads directory, and the
        // notification stays visible after completion.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Light Browser");
        assertEquals(new File(folder, "file.pdf"), new File(shadowOf(request).getDestination().getPath()));
        assertEquals(new File(folder, "notes.txt"), new File(shadowOf(shadow.getRequest(1)).getDestination().getPath()));
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, shadowOf(request).getNotificationVisibility());
    }

    @Test
    public void browserMenuOpensIncognito() {
        // The normal browser's "Incognito tab" item starts Incognito_Activity. That same intent
        // then builds the activity, which opens with one tab on the home layout.
        Browser_Activity browser = Robolectric.buildActivity(Browser_Activity.class).setup().get();
        idle();
        tapMenu(browser, "Incognito tab");
        Intent intent = shadowOf(browser).getNextStartedActivity();
        assertEquals(Incognito_Activity.class.getName(), intent.getComponent().getClassName());
        Incognito_Activity act = Robolectric.buildActivity(Incognito_Activity.class, intent).setup().get();
        idle();
        assertEquals(1, act.tabSwitcher.getCount());
        assertEquals(View.VISIBLE, shown(act, R.id.custom_web));
    }
}
