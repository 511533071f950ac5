package com.rallalia.unblock.securevpn.browser.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;

import app.ads.AdIdStore;
import app.browser.store.BookmarkStore;
import app.ui.listeners.BookmarkBackListener;
import app.ui.listeners.BookmarkDeleteListener;
import app.ui.listeners.BookmarkExportListener;
import app.ui.listeners.BookmarkPermissionListener;

/**
 * Bookmark settings: delete all bookmarks, export the bookmark database to the download folder, and
 * import (permission check, then a file picker).
 */
public class Bookmark_Settings extends AppCompatActivity {
    public Toolbar toolbar;
    public TextView deleteText,exportText,importText;
    public BookmarkStore bookmarkStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_settings);

        bookmarkStore = new BookmarkStore(this);

        toolbar = (Toolbar) findViewById(R.id.bookmark_tool);
        toolbar.setTitle("Bookmark Settings");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));

        deleteText = (TextView)findViewById(R.id.delete_bookmark);
        exportText = (TextView)findViewById(R.id.export_bookmark);
        importText = (TextView)findViewById(R.id.import_bookmark);

        toolbar.setNavigationOnClickListener(new BookmarkBackListener(this));
        deleteText.setOnClickListener(new BookmarkDeleteListener(this));
        exportText.setOnClickListener(new BookmarkExportListener(this));
        importText.setOnClickListener(new BookmarkPermissionListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        AdIdStore.interstitialShowing =true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdIdStore.interstitialShowing =false;
    }
}
