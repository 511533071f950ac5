/*
 * Drives the search box end to end and checks what it loads and what it records. Each submit sets
 * the engine preference, opens the search field, types the text and presses Go. It then returns
 * the URL the WebView was last asked to load.
 */
package app.browser.ui;

import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.idle;
import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.put;
import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchEditorActionListenerTest {

    /**
     * Idles after opening the field and again after Go, so posted work has run before the field is
     * looked up and the URL is read.
     */
    static String submit(Browser_Activity a, String engine, String typed) {
        put("search_engine", engine);
        a.searchTextLayout.performClick();
        idle();
        EditText field = a.findViewById(R.id.search);
        field.setText(typed);
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
        return shadowOf(Browser_Activity.webView).getLastLoadedUrl();
    }

    @Test
    public void addressesLoadAsTypedOtherTextSearchesWithTheChosenEngine() {
        Browser_Activity a = start();
        // Search terms are percent-encoded: a space becomes %20 and c++ becomes c%2B%2B. Yahoo
        // puts the query in p, while Bing and Ask use q.
        assertEquals("https://www.bing.com/search?q=red%20fox", submit(a, "Bing", "red fox"));
        assertEquals("https://search.yahoo.com/search?p=c%2B%2B", submit(a, "Yahoo", "c++"));
        assertEquals("https://www.ask.com/web?q=weather", submit(a, "Ask", "weather"));
        assertEquals("https://example.com/a?b=1", submit(a, "Bing", "example.com/a?b=1"));
        assertEquals("http://example.org/", submit(a, "Bing", " http://example.org/ "));
        assertEquals("[\"red fox\",\"c++\",\"weather\",\"example.com/a?b\\u003d1\",\"http://example.org/\"]",
                Prefrancemanager.prefs.getString("history", null));
    }
}
