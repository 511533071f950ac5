/*
 * Tests the bookmark settings screen's export, delete and import. Two bookmarks are first saved
 * through the browser's star dialog. Export must copy the app's light_browser.db into the download
 * folder byte for byte. Delete clears the bookmarks only after the positive dialog button. Import
 * opens a content picker, and its result restores the two rows, which must then show in the
 * browser's bookmark list. Environment's static data root is swapped inside each test and restored
 * after it.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.confirm;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.idle;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openBrowser;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openSetting;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class Bookmark_SettingsTest {
    @Rule
    public TemporaryFolder root = new TemporaryFolder();
    /**
     * Read when the test object is built, before any test swaps the field, so restoreDataDirectory
     * has the real value to put back.
     */
    private final File deviceData = Environment.getDataDirectory();

    @After
    public void restoreDataDirectory() {
        // Runs after every test, including failed ones, so a temporary data root cannot carry into
        // a later test.
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", deviceData);
    }

    /** Bookmarks the page {@code url} through the browser's star button and its dialog. */
    static void bookmark(Browser_Activity browser, String url) {
        // Loading the URL and then reporting progress 100 makes the page count as loaded, so the
        // star opens the add dialog with this URL filled in; Done accepts whatever title the
        // dialog proposes.
        Browser_Activity.webView.loadUrl(url);
        shadowOf(Browser_Activity.webView).getWebChromeClient().onProgressChanged(Browser_Activity.webView, 100);
        browser.bookmarkButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bookmark_done).performClick();
        // Drains the main looper so posted work from the dialog finishes before the caller
        // bookmarks again or opens settings.
        idle();
    }

    @Test
    public void deleteAfterConfirm_exportCopiesDatabase_importPickerRestores() throws Exception {
        Browser_Activity browser = openBrowser();
        bookmark(browser, "https://example.com/");
        bookmark(browser, "https://example.org/");
        Bookmark_Settings settings = openSetting(browser, R.id.bookmark, Bookmark_Settings.class);

        // The device's data root, where /data/data/<package> is the app's data folder; under
        // Robolectric that folder lies elsewhere, so the root is a temporary one holding that link.
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", root.getRoot());
        // The link sits at root/data/<package>, so the export's path through the data root
        // resolves to the app's real data folder and its databases directory.
        File link = new File(root.newFolder("data"), settings.getPackageName());
        Files.createSymbolicLink(link.toPath(), settings.getDataDir().toPath());
        settings.exportText.performClick();
        idle();
        File exported = new File(Prefrancemanager.getDownloadPath(), "light_browser.db");
        File database = settings.getDatabasePath("light_browser.db");
        // Equal bytes show that export copied the database file unchanged rather than rewriting
        // its rows.
        assertArrayEquals(Files.readAllBytes(database.toPath()), Files.readAllBytes(exported.toPath()));
        assertEquals("Exported successfully...!", ShadowToast.getTextOfLatestToast());

        settings.deleteText.performClick();
        // The negative button must leave both bookmarks in place; only the positive one at the
        // next step empties the store.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, browser.historyStore.getBookmarks().size());
        settings.deleteText.performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, browser.historyStore.getBookmarks().size());

        // Android 15: the storage permission is never granted, and the picker opens without it.
        ShadowActivity screen = shadowOf(settings);
        settings.importText.performClick();
        assertNull(screen.getLastRequestedPermission());
        ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
        // The screen is expected to answer request code 100, which receiveResult below sends back
        // for both the cancelled and the successful result.
        assertEquals(100, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("*/*", picker.intent.getType());

        // Clears older toasts so the null check after the cancelled result sees only what that
        // result produced.
        ShadowToast.reset();
        screen.receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, browser.historyStore.getBookmarks().size());
        assertNull(ShadowToast.getTextOfLatestToast());
        // The successful result points at the file exported above, so import reads that copy and
        // both bookmarks come back.
        screen.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(exported)));
        assertEquals("Imported successfully...!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, browser.historyStore.getBookmarks().size());
        settings.finish();
        Setting_ActivityTest.menu(browser, "Bookmarks");
        RecyclerView list = Browser_ActivityTest.list(browser, R.id.recycle_bookmark);
        // Rows keep insertion order, so the second row holds example.org, bookmarked after
        // example.com.
        assertEquals(2, list.getChildCount());
        assertEquals("https://example.org/", Browser_ActivityTest.text(list.getChildAt(1), R.id.row_url));
    }

    @Test
    public void exportWithNoDatabaseAtTheDevicePathToastsNothingAndWritesNothing() {
        Browser_Activity browser = openBrowser();
        Bookmark_Settings settings = openSetting(browser, R.id.bookmark, Bookmark_Settings.class);
        // No data/<package> link is made here, so export finds no database under the temporary
        // root.
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", root.getRoot());
        File exported = new File(Prefrancemanager.getDownloadPath(), "light_browser.db");
        // Removes any earlier export so the exists check below reflects only this click.
        exported.delete();
        settings.exportText.performClick();
        idle();
        // Neither the success toast nor any other message appears when there is nothing to copy.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(exported.exists());
    }
}
