/*
 * Exercises the main browser screen end to end under Robolectric, where the shadow WebView loads
 * nothing. The static helpers therefore drive the app's own WebViewClient and WebChromeClient by
 * hand. A tile click or a search only records a URL, and finishLoad replays the page lifecycle for
 * it. The menu helper clicks overflow items in the popup window. State is shared through static
 * fields, Browser_Activity.webView and the Prefrancemanager prefs and editor, so each start()
 * rebinds them, and values written with put before start() decide the first screen. Other test
 * classes reuse these helpers.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdIdStore;
import app.browser.store.BookmarkStore;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class Browser_ActivityTest {
    /**
     * The two pages the navigation, history and bookmark tests switch between.
     */
    static final String GOOGLE = "https://www.google.com/", FACEBOOK = "https://www.facebook.com/";

    /**
     * Runs every task queued on the main looper; clicks that post popups, dialogs, overlays or
     * snackbars need this before their views can be found.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Browser_Activity start() {
        // setup takes the activity through its full start, and the idle lets posted first-run work
        // finish; Browser_Activity.webView then refers to this newest activity's WebView.
        Browser_Activity a = Robolectric.buildActivity(Browser_Activity.class).setup().get();
        idle();
        return a;
    }

    /**
     * Writes through the app's own editor and commits at once, so the activity sees the value on
     * its next read; any value that is not a Boolean is cast to String, so other types throw
     * ClassCastException.
     */
    public static void put(String key, Object value) {
        if (value instanceof Boolean) Prefrancemanager.editor.putBoolean(key, (Boolean) value).commit();
        else Prefrancemanager.editor.putString(key, (String) value).commit();
    }

    /** Ends the load the WebView was last asked for, through the app's own clients. */
    public static void finishLoad(Bitmap icon) {
        WebView w = Browser_Activity.webView;
        // Uses the URL of the last loadUrl, so the caller must have asked for a page first.
        String url = w.getUrl();
        // Pushing the history entry first gives the shadow a back and forward list and a title for
        // this page, which the back, forward and title-mode tests rely on.
        shadowOf(w).pushEntryToHistory(url);
        shadowOf(w).getWebViewClient().onPageStarted(w, url, null);
        shadowOf(w).getWebChromeClient().onProgressChanged(w, 100);
        // A null icon skips onReceivedIcon, so a test can finish a load with or without a favicon.
        if (icon != null) shadowOf(w).getWebChromeClient().onReceivedIcon(w, icon);
        shadowOf(w).getWebViewClient().onPageFinished(w, url);
    }

    static Bitmap icon() {
        // A 4 by 4 bitmap is enough to stand in as a favicon; its pixels are never checked.
        return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    }

    static String lastUrl() {
        // The last URL handed to loadUrl, which a click changes even when no load is finished
        // afterwards.
        return shadowOf(Browser_Activity.webView).getLastLoadedUrl();
    }

    /** Opens the overflow popup and clicks the item with this id. */
    public static void menu(Browser_Activity a, int id) {
        // The button opens the popup and the idle lets it attach, after which it is the last view
        // the window manager holds.
        a.webMenuButton.performClick();
        idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        ListView list = find(windows.get(windows.size() - 1), ListView.class);
        // Items are matched by menu id rather than position; an id not in the menu clicks nothing
        // and raises no error.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) list.getAdapter().getItem(i)).getItemId() == id) {
                // Passes the laid-out child at the same index as the item, so the popup must have
                // created a row for it.
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        idle();
    }

    /**
     * Depth first: returns the view itself when it matches, otherwise the first match among its
     * descendants in child order, or null if there is none.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    public static RecyclerView list(Browser_Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // Robolectric does no real layout pass, so a fixed 480 by 2000 measure and layout makes
        // the RecyclerView create and bind rows; getChildAt only reaches rows that fit in those
        // 2000 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    static String text(View row, int id) {
        // An id of 0 means the view passed in is itself the TextView, as for date header rows and
        // the snackbar text.
        return ((TextView) (id == 0 ? row : row.findViewById(id))).getText().toString();
    }

    static int res(ImageView v) {
        // The drawable resource the image was created from, used to tell the filled star from the
        // empty one.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * A bare subresource GET whose only meaningful field is the URL, used to probe the ad blocking
     * in shouldInterceptRequest.
     */
    public static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    @Test
    public void firstRunDefaultsOnceAndTheHomePage() {
        Browser_Activity a = start();
        // First run fills in every default: download path, home page, search engine, URL box mode
        // and the three switches.
        assertEquals(AdIdStore.appFolder, Prefrancemanager.getDownloadPath());
        assertEquals("Default", Prefrancemanager.getHomePage());
        assertEquals("Google", Prefrancemanager.getSearchEngine());
        assertEquals("Domain (default)", Prefrancemanager.getUrlBox());
        assertTrue(Prefrancemanager.isRequestData() && Prefrancemanager.isEnableJava() && Prefrancemanager.isCookies());
        assertEquals(VISIBLE, a.customWebLayout.getVisibility());
        assertEquals(GONE, Browser_Activity.webView.getVisibility());
        // The first run asks for storage permission with request code 1; granting both
        // permissions, given as 0 each, makes the activity create AdIdStore.appFolder.
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        a.onRequestPermissionsResult(1, a.storagePermissions, new int[]{0, 0});
        assertTrue(new File(AdIdStore.appFolder).isDirectory());

        // Each restart reads home_page: Blank hides both the home layout and the WebView, Webpage
        // loads the Google page, and Bookmarks shows the empty bookmark list.
        put("home_page", "Blank");
        a = start();
        assertEquals("Blank", Prefrancemanager.getHomePage());
        assertEquals(GONE, a.customWebLayout.getVisibility());
        assertEquals(GONE, Browser_Activity.webView.getVisibility());

        put("home_page", "Webpage");
        a = start();
        assertEquals("https://www.google.co.in/", lastUrl());
        assertEquals(VISIBLE, Browser_Activity.webView.getVisibility());

        put("home_page", "Bookmarks");
        a = start();
        assertEquals(VISIBLE, a.findViewById(R.id.no_bookmark).getVisibility());
    }

    @Test
    public void shortcutTilesLoadTheirPages() {
        Browser_Activity a = start();
        int[] tiles = {R.id.google, R.id.facebook, R.id.youtube, R.id.instagram, R.id.twitter};
        String[] urls = {GOOGLE, FACEBOOK, "https://www.youtube.com/", "https://www.instagram.com/?hl=en", "https://twitter.com/?hl=en"};
        // A tile click only records its URL; the address text changes when finishLoad runs, so
        // after five clicks it shows the last tile's URL.
        for (int i = 0; i < tiles.length; i++) {
            a.findViewById(tiles[i]).performClick();
            assertEquals(urls[i], lastUrl());
        }
        finishLoad(null);
        assertEquals(GONE, a.customWebLayout.getVisibility());
        assertEquals(VISIBLE, Browser_Activity.webView.getVisibility());
        assertEquals(urls[4], a.searchLinkText.getText().toString());
    }

    @Test
    public void addressBarSearchAndSearchHistory() {
        Browser_Activity a = start();
        a.searchTextLayout.performClick();
        idle();
        EditText field = a.findViewById(R.id.search);
        assertEquals("", field.getText().toString());
        assertEquals(VISIBLE, a.findViewById(R.id.no_search).getVisibility());
        field.setText("red fox");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // With Google as the engine the query is URL-encoded with %20 for the space, so "red fox"
        // becomes search?q=red%20fox, and the search overlay closes after submitting.
        assertEquals("https://www.google.com/search?q=red%20fox", lastUrl());
        assertNull(a.findViewById(R.id.search));
        assertEquals(VISIBLE, Browser_Activity.webView.getVisibility());
        assertEquals(GONE, a.customWebLayout.getVisibility());

        finishLoad(null);
        // Clicking the address text reopens search with the current URL filled in, and the first
        // history row holds the earlier query.
        a.searchLinkText.performClick();
        idle();
        assertEquals(lastUrl(), ((EditText) a.findViewById(R.id.search)).getText().toString());
        RecyclerView history = list(a, R.id.search_history);
        history.getChildAt(0).performClick();
        assertEquals("red fox", ((EditText) a.findViewById(R.id.search)).getText().toString());
        a.findViewById(R.id.clear_search_history).performClick();
        // Clearing stores an empty JSON array, not a missing key, and empties the adapter.
        assertEquals("[]", Prefrancemanager.prefs.getString("history", null));
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void backForwardHomeReloadAndUrlBoxMode() {
        Browser_Activity a = start();
        // In Title mode the address text shows the page title instead of its URL.
        put("url_box", "Title");
        WebView w = Browser_Activity.webView;
        a.googleButton.performClick();
        finishLoad(null);
        a.facebookButton.performClick();
        finishLoad(null);
        a.webPreviousButton.performClick();
        // Each Back or Forward click with a page to go to calls the WebView once.
        assertEquals(1, shadowOf(w).getGoBackInvocations());
        a.webNextButton.performClick();
        assertEquals(1, shadowOf(w).getGoForwardInvocations());
        a.webPreviousButton.performClick();
        a.webPreviousButton.performClick();
        // Backing out of the first page leaves the WebView for the home layout and blanks the
        // address text; Forward from there brings the WebView back.
        assertEquals(VISIBLE, a.customWebLayout.getVisibility());
        assertEquals(GONE, w.getVisibility());
        assertEquals("", a.searchLinkText.getText().toString());
        a.webNextButton.performClick();
        assertEquals(GONE, a.customWebLayout.getVisibility());
        assertEquals(VISIBLE, w.getVisibility());
        // after going back the shadow's title is the first page while getUrl stays the last one
        assertEquals(w.getTitle(), a.searchLinkText.getText().toString());
        assertEquals(GOOGLE, w.getTitle());

        // Home shows the home layout and blanks the address, the same result as backing out of the
        // first page.
        a.webHomeButton.performClick();
        assertEquals(VISIBLE, a.customWebLayout.getVisibility());
        assertEquals("", a.searchLinkText.getText().toString());
        a.refreshButton.performClick();
        assertEquals(1, shadowOf(w).getReloadInvocations());
    }

    @Test
    public void tabsAddCloseClearAndUndo() {
        Browser_Activity a = start();
        // The menu's new tab adds to the single tab the browser starts with, giving 2.
        menu(a, R.id.menu_newtab);
        assertEquals(2, a.tabSwitcher.getCount());
        a.tabSwitcherButton.performClick();
        idle();
        assertTrue(a.tabSwitcher.isSwitcherShown());
        androidx.appcompat.widget.Toolbar bar = a.tabSwitcher.getToolbars()[0];
        // The first ImageButton found in the switcher toolbar adds a tab and closes the switcher.
        find(bar, android.widget.ImageButton.class).performClick();
        idle();
        assertEquals(3, a.tabSwitcher.getCount());
        assertFalse(a.tabSwitcher.isSwitcherShown());
        a.tabSwitcherButton.performClick();
        idle();
        bar.getMenu().performIdentifierAction(R.id.remove_tab_menu_item, 0);
        idle();
        assertEquals(2, a.tabSwitcher.getCount());
        // Removing a tab shows an undo snackbar, and its action brings the tab back.
        assertEquals("Closed Private Search", text(a.findViewById(R.id.snackbar_text), 0));
        a.findViewById(R.id.snackbar_action).performClick();
        idle();
        assertEquals(3, a.tabSwitcher.getCount());
        // Clear all removes every tab, and its snackbar undo restores all three at once.
        bar.getMenu().performIdentifierAction(R.id.clear_tabs_menu_item, 0);
        idle();
        assertEquals(0, a.tabSwitcher.getCount());
        assertEquals("Closed all tabs", text(a.findViewById(R.id.snackbar_text), 0));
        a.findViewById(R.id.snackbar_action).performClick();
        idle();
        assertEquals(3, a.tabSwitcher.getCount());
        bar.findViewById(R.id.toggle_tab_switcher_menu_item).performClick();
        idle();
        assertFalse(a.tabSwitcher.isSwitcherShown());
    }

    @Test
    public void bookmarkDialogStarAndBookmarksScreen() {
        Browser_Activity a = start();
        a.googleButton.performClick();
        finishLoad(null);
        a.bookmarkButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText title = d.findViewById(R.id.bookmark_edit_title), url = d.findViewById(R.id.bookmark_edit_url);
        // The dialog opens with the current page URL filled in.
        assertEquals(GOOGLE, url.getText().toString());
        // A title of only a space is rejected like an empty one, so the title is checked after
        // trimming.
        title.setText(" ");
        d.findViewById(R.id.bookmark_done).performClick();
        assertEquals("Enter Title...", ShadowToast.getTextOfLatestToast());
        title.setText("Search");
        url.setText("");
        d.findViewById(R.id.bookmark_done).performClick();
        assertEquals("Enter Url...", ShadowToast.getTextOfLatestToast());
        url.setText(GOOGLE);
        d.findViewById(R.id.bookmark_done).performClick();
        assertFalse(d.isShowing());
        // A valid save closes the dialog and fills the star.
        assertEquals(R.drawable.iv_bookmark, res(a.bookmarkImage));

        // On a page that is already bookmarked the star removes the bookmark straight away,
        // without a dialog.
        a.bookmarkButton.performClick();
        assertEquals(R.drawable.iv_unbookmark, res(a.bookmarkImage));
        assertEquals(0, new BookmarkStore(a).getBookmarks().size());

        a.bookmarkButton.performClick();
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.bookmark_edit_title)).setText("Search");
        d.findViewById(R.id.bookmark_done).performClick();
        a.facebookButton.performClick();
        finishLoad(null);
        menu(a, R.id.menu_bookmark);
        // The bookmark list is opened from another page so that opening the row must change the
        // loaded URL back to Google.
        View row = list(a, R.id.recycle_bookmark).getChildAt(0);
        assertEquals("Search", text(row, R.id.row_title));
        row.performClick();
        idle();
        assertEquals(GOOGLE, lastUrl());
        // Opening a bookmark loads it and closes the bookmark list.
        assertNull(a.findViewById(R.id.recycle_bookmark));
    }

    @Test
    public void historyRowsScreenOpenDeleteClear() {
        Browser_Activity a = start();
        a.googleButton.performClick();
        finishLoad(icon());
        a.facebookButton.performClick();
        finishLoad(icon());
        menu(a, R.id.menu_history);
        RecyclerView list = list(a, R.id.recycler_history);
        // Row 0 is a date header with today's date as dd-MM-yyyy, followed by entries newest
        // first: Facebook, then Google.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), text(list.getChildAt(0), 0));
        assertEquals(FACEBOOK, text(list.getChildAt(1), R.id.row_url));
        assertEquals(GOOGLE, text(list.getChildAt(2), R.id.row_url));
        list.getChildAt(2).performClick();
        idle();
        assertEquals(GOOGLE, lastUrl());
        // Opening a history row loads its URL and closes the history screen.
        assertNull(a.findViewById(R.id.recycler_history));

        menu(a, R.id.menu_history);
        list = list(a, R.id.recycler_history);
        // Deletes the Facebook row; the list is laid out again so its rows reflect the changed
        // adapter, leaving the header and Google.
        list.getChildAt(1).findViewById(R.id.row_delete).performClick();
        list = list(a, R.id.recycler_history);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(GOOGLE, text(list.getChildAt(1), R.id.row_url));
        a.findViewById(R.id.clear_history).performClick();
        // Clearing shows the empty message and hides the list.
        assertEquals(VISIBLE, a.findViewById(R.id.no_history).getVisibility());
        assertEquals(GONE, list.getVisibility());
    }

    @Test
    public void findCopyAndShare() {
        Browser_Activity a = start();
        a.googleButton.performClick();
        finishLoad(null);
        menu(a, R.id.menu_find);
        Dialog d = ShadowDialog.getLatestDialog();
        // An empty keyword only shows a toast; the dialog stays open.
        d.findViewById(R.id.search).performClick();
        assertEquals("Enter search keyword!", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.search_text)).setText("news");
        d.findViewById(R.id.search).performClick();
        assertFalse(d.isShowing());
        // A keyword closes the dialog and swaps the bottom buttons for the find bar showing that
        // keyword; closing the bar swaps them back.
        assertEquals(VISIBLE, a.searchLayout.getVisibility());
        assertEquals(GONE, a.bottomButtons.getVisibility());
        assertEquals("news", a.searchKeywordText.getText().toString());
        a.searchDownButton.performClick();
        a.searchUpButton.performClick();
        a.searchCloseButton.performClick();
        assertEquals(GONE, a.searchLayout.getVisibility());
        assertEquals(VISIBLE, a.bottomButtons.getVisibility());

        menu(a, R.id.menu_copy);
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the current URL on the clipboard and confirms with a toast.
        assertEquals(GOOGLE, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast());
        menu(a, R.id.menu_share);
        Intent share = shadowOf(a).getNextStartedActivity();
        // Share sends the URL as the text and the WebView's title as the subject.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(GOOGLE, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Browser_Activity.webView.getTitle(), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void downloadsGoToTheAppFolderUnderDownload() {
        Browser_Activity a = start();
        DownloadListener listener = shadowOf(Browser_Activity.webView).getDownloadListener();
        // With no Content-Disposition the file name comes from the URL path, giving report.pdf.
        listener.onDownloadStart("https://example.com/files/report.pdf", "ua", "", "application/pdf", 10);
        // Here the header's filename, data.csv, is used even though the URL path has no file name.
        listener.onDownloadStart("https://example.com/get?id=7", "ua", "attachment; filename=\"data.csv\"", "text/csv", 5);
        ShadowDownloadManager dm = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(2, dm.getRequestCount());
        DownloadManager.Request r = dm.getRequest(0);
        assertEquals("https://example.com/files/report.pdf", shadowOf(r).getUri().toString());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Light Browser");
        // Both files land in the Light Browser folder under the public Download directory, and the
        // notification stays after completion.
        assertEquals(new File(folder, "report.pdf"), new File(shadowOf(r).getDestination().getPath()));
        assertEquals(new File(folder, "data.csv"), new File(shadowOf(dm.getRequest(1)).getDestination().getPath()));
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, shadowOf(r).getNotificationVisibility());
    }

    @Test
    public void adblockAnswersListedHostsWithAnEmptyPage() throws Exception {
        start();
        put("adblock", true);
        WebView w = Browser_Activity.webView;
        WebResourceResponse blocked = shadowOf(w).getWebViewClient().shouldInterceptRequest(w, request("https://ad.doubleclick.net/x.js"));
        // A blocked request gets a response whose stream is already at its end, so the first read
        // returns -1; an unlisted host gets null and loads normally.
        assertEquals(-1, blocked.getData().read());
        assertNull(shadowOf(w).getWebViewClient().shouldInterceptRequest(w, request(GOOGLE)));
    }

    @Test
    public void backKeyOrderAndExitCleanUp() {
        Browser_Activity a = start();
        a.tabSwitcherButton.performClick();
        idle();
        // Back closes things in a fixed order: first the tab switcher, then the search overlay,
        // then the find bar.
        a.onBackPressed();
        idle();
        assertFalse(a.tabSwitcher.isSwitcherShown());
        a.searchTextLayout.performClick();
        idle();
        a.onBackPressed();
        idle();
        assertNull(a.findViewById(R.id.search));
        a.googleButton.performClick();
        finishLoad(null);
        a.facebookButton.performClick();
        finishLoad(icon());
        menu(a, R.id.menu_find);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.search_text)).setText("news");
        d.findViewById(R.id.search).performClick();
        a.onBackPressed();
        assertEquals(GONE, a.searchLayout.getVisibility());
        assertEquals(VISIBLE, a.bottomButtons.getVisibility());
        a.onBackPressed();
        // With the find bar gone, Back goes to the earlier page through goBack.
        assertEquals(1, shadowOf(Browser_Activity.webView).getGoBackInvocations());
        // With no earlier page left, Back shows the home layout instead of finishing.
        a.onBackPressed();
        assertEquals(VISIBLE, a.customWebLayout.getVisibility());
        assertFalse(a.isFinishing());

        put("cache_exit", true);
        put("cookie_exit", true);
        put("history_exit", true);
        CookieManager.getInstance().setCookie(GOOGLE, "a=b");
        // Back on the home layout finishes the activity, and with all three exit flags set it also
        // empties the search history, clears the cache and cookies, clears the WebView history and
        // deletes the stored history rows.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals("", Prefrancemanager.prefs.getString("history", null));
        assertTrue(shadowOf(Browser_Activity.webView).wasClearCacheCalled());
        assertFalse(CookieManager.getInstance().hasCookies());
        assertTrue(shadowOf(Browser_Activity.webView).wasClearHistoryCalled());
        assertEquals(0, new BookmarkStore(a).getHistory().size());
    }

    @Test
    public void backKeyWithNoTabsAndPerHomePage() {
        Browser_Activity a = start();
        a.tabSwitcherButton.performClick();
        idle();
        a.tabSwitcher.getToolbars()[0].getMenu().performIdentifierAction(R.id.clear_tabs_menu_item, 0);
        idle();
        // Back with no tabs open adds one tab and keeps the activity open.
        a.onBackPressed();
        idle();
        assertEquals(1, a.tabSwitcher.getCount());
        assertFalse(a.isFinishing());

        put("home_page", "Blank");
        a = start();
        a.onBackPressed();
        // With a Blank home page the first Back finishes at once.
        assertTrue(a.isFinishing());

        put("home_page", "Webpage");
        a = start();
        finishLoad(null);
        a.onBackPressed();
        // With a Webpage home page, Back on the first loaded page finishes instead of showing the
        // home layout.
        assertTrue(a.isFinishing());

        put("home_page", "Bookmarks");
        a = start();
        a.onBackPressed();
        idle();
        // With a Bookmarks home page the first Back only closes the bookmark list and the second
        // finishes.
        assertNull(a.findViewById(R.id.no_bookmark));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void exitWithoutPrivacyFlagsKeepsEverything() {
        Browser_Activity a = start();
        a.googleButton.performClick();
        finishLoad(icon());
        Prefrancemanager.saveHistory("[\"q\"]");
        CookieManager.getInstance().setCookie(GOOGLE, "a=b");
        // The first Back leaves the page for the home layout and the second finishes.
        a.onBackPressed();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Without exit flags the search history, cookies, the one stored history row and the
        // WebView's cache and history all stay.
        assertEquals("[\"q\"]", Prefrancemanager.prefs.getString("history", null));
        assertTrue(CookieManager.getInstance().hasCookies());
        assertEquals(1, new BookmarkStore(a).getHistory().size());
        assertFalse(shadowOf(Browser_Activity.webView).wasClearCacheCalled());
        assertFalse(shadowOf(Browser_Activity.webView).wasClearHistoryCalled());
    }

    @Test
    public void forwardFromHomeShowsTheStarOfABookmarkedPage() {
        Browser_Activity a = start();
        a.googleButton.performClick();
        finishLoad(null);
        a.bookmarkButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bookmark_done).performClick();
        a.webHomeButton.performClick();
        // The star shows the current page's bookmark state, so the home layout shows it empty and
        // moving forward to the bookmarked page fills it again.
        assertEquals(R.drawable.iv_unbookmark, res(a.bookmarkImage));
        a.webNextButton.performClick();
        assertEquals(VISIBLE, Browser_Activity.webView.getVisibility());
        assertEquals(R.drawable.iv_bookmark, res(a.bookmarkImage));
    }

    @Test
    public void pageActionsDoNothingOnTheHomeLayout() {
        Browser_Activity a = start();
        // On the home layout the page actions do nothing: the star, find, copy and share produce
        // no dialog, toast or activity.
        a.bookmarkButton.performClick();
        menu(a, R.id.menu_find);
        assertNull(ShadowDialog.getLatestDialog());
        menu(a, R.id.menu_copy);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Drops anything already queued as started, so the null check sees only what the share
        // click started.
        shadowOf(a).clearNextStartedActivities();
        menu(a, R.id.menu_share);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
