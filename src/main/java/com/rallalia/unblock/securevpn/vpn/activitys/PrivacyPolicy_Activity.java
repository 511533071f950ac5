/*
 * Shows the privacy policy page, whose address comes from a string resource, in a WebView under a
 * toolbar with an up arrow that acts as back. The inner WebClient keeps links inside the WebView
 * and makes it visible once a page is ready to draw. While the screen is resumed it sets the
 * shared AdIdStore.interstitialShowing flag, and it clears the flag when destroyed.
 */
package com.rallalia.unblock.securevpn.vpn.activitys;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rallalia.unblock.securevpn.R;

import app.ads.AdIdStore;

public class PrivacyPolicy_Activity extends AppCompatActivity {
    public Toolbar toolbar;
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        toolbar = (Toolbar) findViewById(R.id.vp_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar was called on
        // the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView = (WebView) findViewById(R.id.vp_privacy_policy_view);
        progressBar = (ProgressBar) findViewById(R.id.privacy_progress);

        webView.setWebViewClient(new WebClient());
        webView.loadUrl(getResources().getString(R.string.privacy_policy_link));
        webView.requestFocus();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public class WebClient extends WebViewClient {

        @Override
        public void onPageCommitVisible(final WebView view, String url) {
            super.onPageCommitVisible(view, url);

            // Uses the outer webView field rather than the view parameter; both point to the same
            // WebView because this client is attached only to it.
            webView.setVisibility(View.VISIBLE);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every followed link in this WebView
            // instead of passing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag set in onResume stays true while the screen is paused or stopped, and is reset
        // only here.
        AdIdStore.interstitialShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdIdStore.interstitialShowing = true;

    }
}
