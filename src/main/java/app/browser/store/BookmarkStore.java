/*
 * Creates the SQLite database behind bookmarks and history and turns its rows into the model
 * objects the browser lists use. Bookmarks map onto ServerRecord and history rows onto
 * ServerDetails, reusing their server-named fields. Each read or delete gets the database, runs
 * one statement and closes it again, so no connection is held between calls.
 */
package app.browser.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.ServerDetails;
import app.model.ServerRecord;

import java.util.ArrayList;

/**
 * The browser's database "light_browser.db": table Bookmark (bookmark_name, bookmark_url,
 * bookmark_image) and table History (id, history_name, history_url, history_image, history_date).
 * Callers insert rows themselves through getWritableDatabase().
 */
public class BookmarkStore extends SQLiteOpenHelper {

    public Context context;

    public BookmarkStore(Context context) {
        // A null cursor factory gives the default Cursor; onCreate runs only when the database
        // file does not exist yet.
        super(context, "light_browser.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Bookmark has no key column, so two rows may share a name; reads order them by SQLite's
        // implicit rowid.
        db.execSQL("CREATE TABLE Bookmark (bookmark_name TEXT, bookmark_url TEXT, bookmark_image TEXT)");
        // AUTOINCREMENT ids are never reused after deletes, so an id kept in a list row keeps
        // pointing at the same entry or at nothing.
        db.execSQL("CREATE TABLE History (id INTEGER PRIMARY KEY AUTOINCREMENT, history_name TEXT, history_url TEXT, history_image TEXT, history_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * All bookmarks in insertion order: title = bookmark_name, url = bookmark_url, imageUrl =
     * bookmark_image (Base64 PNG or "null").
     */
    public ArrayList<ServerRecord> getBookmarks() {
        ArrayList<ServerRecord> bookmarks = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT bookmark_name, bookmark_url, bookmark_image FROM Bookmark ORDER BY rowid", null);
        while (cursor.moveToNext()) {
            ServerRecord record = new ServerRecord();
            record.title = cursor.getString(0);
            record.url = cursor.getString(1);
            record.imageUrl = cursor.getString(2);
            bookmarks.add(record);
        }
        cursor.close();
        // Closing after each read means the next getReadableDatabase or getWritableDatabase call
        // opens the file again.
        db.close();
        return bookmarks;
    }

    public void deleteBookmark(String name) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every bookmark with exactly this name, not just one, since names are not unique.
        db.delete("Bookmark", "bookmark_name=?", new String[]{name});
        db.close();
    }

    /**
     * All history rows, oldest first: country = history_name, city = history_url, ip =
     * history_image, load = history_date (dd-MM-yyyy).
     */
    public ArrayList<ServerDetails> getHistory() {
        ArrayList<ServerDetails> history = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT id, history_name, history_url, history_image, history_date FROM History ORDER BY id", null);
        while (cursor.moveToNext()) {
            ServerDetails row = new ServerDetails();
            // The integer id is read as text so it can go straight back to deleteHistory as a
            // selection argument.
            row.id = cursor.getString(0);
            row.country = cursor.getString(1);
            row.city = cursor.getString(2);
            row.ip = cursor.getString(3);
            row.load = cursor.getString(4);
            history.add(row);
        }
        cursor.close();
        db.close();
        return history;
    }

    public void deleteHistory(String id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("History", "id=?", new String[]{id});
        db.close();
    }

    public void clearHistory() {
        SQLiteDatabase db = getWritableDatabase();
        // A null where clause deletes all rows; AUTOINCREMENT still continues from the highest id
        // ever used.
        db.delete("History", null, null);
        db.close();
    }
}
