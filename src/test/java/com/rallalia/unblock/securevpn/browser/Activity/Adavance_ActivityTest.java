/*
 * Checks the advanced settings screen opened from the browser. Its toggles and two radio dialogs
 * save preferences, show the chosen label in their rows and change what the browser does. Helpers
 * from Setting_ActivityTest open the screens, pick a radio button and press back. pref reads a
 * stored value back as text.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static com.rallalia.unblock.securevpn.browser.Activity.General_ActivityTest.pref;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.back;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.choose;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.group;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openBrowser;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.rallalia.unblock.securevpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Adavance_ActivityTest {

    /** The encoding dialog's radio button labelled {@code label}. */
    static int encoding(String label) {
        // Compares the button text exactly. An unknown label fails the test with that label as the
        // message.
        for (int i = 0; i < group().getChildCount(); i++) {
            if (label.equals(((RadioButton) group().getChildAt(i)).getText().toString())) {
                return group().getChildAt(i).getId();
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void togglesSaved_encodingAndUrlBoxDialogsSavedShownApplied() {
        Browser_Activity browser = openBrowser();
        Adavance_Activity advance = openSetting(browser, R.id.advance, Adavance_Activity.class);
        // Defaults: UTF-8 encoding, the Domain URL box and cookies on.
        assertEquals("UTF-8", advance.text_encodingValue.getText().toString());
        assertEquals("Domain (default)", advance.urlBoxValue.getText().toString());
        assertTrue(advance.cookisCheck.isChecked());

        // Each toggle saves at once, and the stored values read back as the strings true and
        // false.
        advance.allowSiteCheck.performClick();
        advance.cookisCheck.performClick();
        assertEquals("true", pref("allow_site"));
        assertEquals("false", pref("cookies"));

        advance.text_encodingRow.performClick();
        // The pick is stored under text_encoding and shown in the row at once.
        choose(encoding("GBK"));
        assertEquals("GBK", pref("text_encoding"));
        assertEquals("GBK", advance.text_encodingValue.getText().toString());

        // In Title mode a finished page puts the WebView's title in the link text. The link text
        // is cleared first, so a stale value cannot pass.
        advance.urlBoxRow.performClick();
        choose(R.id.r_title);
        assertEquals("Title", pref("url_box"));
        assertEquals("Title", advance.urlBoxValue.getText().toString());
        WebView web = Browser_Activity.webView;
        web.loadUrl("https://example.com/");
        browser.searchLinkText.setText("");
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.com/");
        assertEquals(web.getTitle(), browser.searchLinkText.getText().toString());
        // The toolbar's back control finishes the settings screen.
        back(advance.toolbar);
        assertTrue(advance.isFinishing());

        // A freshly opened browser applies the saved encoding to the WebView and turns cookie
        // acceptance off.
        openBrowser();
        assertEquals("GBK", Browser_Activity.webView.getSettings().getDefaultTextEncodingName());
        assertFalse(CookieManager.getInstance().acceptCookie());
    }

    /** The labels are the values stored, preselected next time and read by the browser. */
    @Test
    public void dialogLabelsAreTheValuesTheBrowserReads_unpickedEncodingOkSavesNothing() {
        Browser_Activity browser = openBrowser();
        WebView web = Browser_Activity.webView;
        Adavance_Activity advance = openSetting(browser, R.id.advance, Adavance_Activity.class);

        advance.text_encodingRow.performClick();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < group().getChildCount(); i++) {
            labels.add(((RadioButton) group().getChildAt(i)).getText().toString());
        }
        // Eight labels in this order. Each label is also the value that is stored.
        assertEquals(Arrays.asList("ISO-8859-1", "UTF-8", "GBK", "Big5", "ISO-2022-JP", "SHIFT_JS", "EUC-JP", "EUC-KR"), labels);
        assertEquals(encoding("UTF-8"), group().getCheckedRadioButtonId());
        // After EUC-KR is picked, reopening the dialog preselects it.
        choose(encoding("EUC-KR"));
        advance.text_encodingRow.performClick();
        assertEquals(encoding("EUC-KR"), group().getCheckedRadioButtonId());
        // With no button checked, confirming saves nothing, so EUC-KR stays stored.
        group().clearCheck();
        choose(0);
        assertEquals("EUC-KR", pref("text_encoding"));

        int[] modes = {R.id.r_url, R.id.r_title, R.id.r_domain};
        String[] stored = {"URL", "Title", "Domain (default)"};
        // Starts at the default Domain button. The assignment inside choose records each pick, so
        // the next pass expects it preselected. Pass 0 expects r_domain and stores URL, pass 1
        // expects r_url and stores Title, and pass 2 expects r_title and stores Domain (default).
        int checked = R.id.r_domain;
        for (int i = 0; i < modes.length; i++) {
            advance.urlBoxRow.performClick();
            assertEquals(checked, group().getCheckedRadioButtonId());
            choose(checked = modes[i]);
            assertEquals(stored[i], pref("url_box"));
            // Each pass loads a different path, so the link text checked after onPageFinished
            // cannot be left over from the pass before.
            web.loadUrl("https://example.com/" + i);
            browser.searchLinkText.setText("");
            shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
            assertEquals("https://example.com/" + i, browser.searchLinkText.getText().toString());
        }
    }
}
