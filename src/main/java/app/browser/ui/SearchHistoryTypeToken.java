/*
 * Supplies the List<String> type that Gson needs to parse the saved search history.
 */
package app.browser.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class SearchHistoryTypeToken extends TypeToken<List<String>> {
    public SearchHistoryTypeToken(SearchFragment fragment) {
    }
}
