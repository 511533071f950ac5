/*
 * Copies the app's "light_browser.db" SQLite file from its private databases folder into the
 * configured download folder, creating that folder first if needed. A toast reports success, and
 * an IOException is only printed.
 */
package app.ui.listeners;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.rallalia.unblock.securevpn.browser.Activity.Bookmark_Settings;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;
import app.browser.store.BookmarkStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class BookmarkExportListener implements View.OnClickListener {
    public final Bookmark_Settings bookmarkSettings;

    public BookmarkExportListener(Bookmark_Settings bookmarkSettings) {
        this.bookmarkSettings = bookmarkSettings;
    }

    @Override
    public void onClick(View v) {
        BookmarkStore bookmarkStore = this.bookmarkSettings.bookmarkStore;
        // A missing store throws a NullPointerException here instead of exporting.
        if (bookmarkStore == null) {
            throw null;
        }
        String str = Prefrancemanager.getDownloadPath();
        if (!new File(str).exists()) {
            new File(str).mkdirs();
        }
        File dataDirectory = Environment.getDataDirectory();
        // The path is relative to the data directory: for package "x.y", joining it with
        // Environment.getDataDirectory() ("/data") gives
        // "/data/data/x.y/databases/light_browser.db".
        String dbPath = "/data/" + bookmarkStore.context.getPackageName() + "/databases/" + "light_browser.db";
        File file = new File(dataDirectory, dbPath);
        File file2 = new File(new File(str), "light_browser.db");
        // Try-with-resources closes both channels even on failure. FileOutputStream truncates any
        // earlier export, and transferFrom copies size bytes starting at position 0.
        try (FileChannel channel = new FileInputStream(file).getChannel();
             FileChannel channel2 = new FileOutputStream(file2).getChannel()) {
            long size = channel.size();
            channel2.transferFrom(channel, 0, size);
            Toast.makeText(bookmarkStore.context, "Exported successfully...!", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
