/*
 * Checks how the history screen groups and orders rows that are written straight into the History
 * table, without going through the browser's own recording.
 */
package app.browser.ui;

import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.list;
import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.menu;
import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.start;
import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.store.BookmarkStore;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    @Test
    public void rowsNewestFirstGroupedUnderTheirDates() {
        Browser_Activity a = start();
        SQLiteDatabase db = new BookmarkStore(a).getWritableDatabase();
        // Insertion order decides what counts as newest. Reversed, the rows are c(01), b(02),
        // a(01), so the 01-02-2024 group comes first with c then a, and b follows under
        // 02-02-2024.
        String[][] rows = {{"a", "01-02-2024"}, {"b", "02-02-2024"}, {"c", "01-02-2024"}};
        for (String[] r : rows) {
            ContentValues v = new ContentValues();
            v.put("history_name", r[0]);
            v.put("history_url", "https://" + r[0] + ".example/");
            // The image column holds the literal text "null", not an SQL null.
            v.put("history_image", "null");
            v.put("history_date", r[1]);
            db.insert("History", null, v);
        }
        db.close();
        menu(a, R.id.menu_history);
        RecyclerView list = list(a, R.id.recycler_history);
        String[] shown = {"01-02-2024", "c", "a", "02-02-2024", "b"};
        // Five items in all: two date headers plus three entries.
        assertEquals(shown.length, list.getAdapter().getItemCount());
        for (int i = 0; i < shown.length; i++) {
            View row = list.getChildAt(i);
            // Header rows are bare TextViews, while entry rows carry their title in row_title.
            TextView text = row instanceof TextView ? (TextView) row : row.findViewById(R.id.row_title);
            assertEquals(shown[i], text.getText().toString());
        }
    }
}
