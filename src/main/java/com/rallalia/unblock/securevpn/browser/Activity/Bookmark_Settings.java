/*
 * Puts the three bookmark actions on one screen and hands each to its own listener, passing the
 * activity so they can use it. An import ends in onActivityResult, which writes the picked file
 * over the database. AdIdStore.interstitialShowing is set true on each resume and reset only when
 * the activity is destroyed.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;

import app.ads.AdIdStore;
import app.browser.store.BookmarkStore;
import app.ui.listeners.BookmarkBackListener;
import app.ui.listeners.BookmarkDeleteListener;
import app.ui.listeners.BookmarkExportListener;
import app.ui.listeners.BookmarkPermissionListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

/**
 * Bookmark settings: delete all bookmarks, export the bookmark database to the download folder, and
 * import (permission check, then a file picker whose file replaces the bookmark database).
 */
public class Bookmark_Settings extends AppCompatActivity {
    public Toolbar toolbar;
    public TextView deleteText,exportText,importText;
    public BookmarkStore bookmarkStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_settings);

        // Constructing the helper does not open the database file; that happens on the first read
        // or write.
        bookmarkStore = new BookmarkStore(this);

        toolbar = findViewById(R.id.bookmark_tool);
        toolbar.setTitle("Bookmark Settings");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));

        deleteText = findViewById(R.id.delete_bookmark);
        exportText = findViewById(R.id.export_bookmark);
        importText = findViewById(R.id.import_bookmark);

        toolbar.setNavigationOnClickListener(new BookmarkBackListener(this));
        deleteText.setOnClickListener(new BookmarkDeleteListener(this));
        exportText.setOnClickListener(new BookmarkExportListener(this));
        importText.setOnClickListener(new BookmarkPermissionListener(this));
    }

    /**
     * The picker opened by BookmarkPermissionListener returns with request code 100; the picked file
     * is copied over the database file that export copies out.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything but a successful pick that carries a content Uri returns early, so cancelling
        // the picker leaves the database untouched.
        if (requestCode != 100 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // FileOutputStream truncates the database file to zero length before the copy, and
        // try-with-resources closes both channels even when an IOException is thrown.
        try (ReadableByteChannel picked = Channels.newChannel(getContentResolver().openInputStream(data.getData()));
             FileChannel channel = new FileOutputStream(getDatabasePath("light_browser.db")).getChannel()) {
            // Reads the picked content to its end, so the database has exactly its size.
            channel.transferFrom(picked, 0, Long.MAX_VALUE);
            // Shown only after the whole copy has finished without an IOException.
            Toast.makeText(this, "Imported successfully...!", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // As on export, only the stack trace is printed and no toast is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume and cleared only in onDestroy, so pausing or stopping this screen
        // leaves it true.
        AdIdStore.interstitialShowing =true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdIdStore.interstitialShowing =false;
    }
}
