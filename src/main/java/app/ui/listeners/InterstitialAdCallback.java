/*
 * Handles the full-screen events of the incognito interstitial. Whether the ad is dismissed or
 * fails to show, the activity's ad field is cleared. Only dismissal then opens the screen recorded
 * in backState.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.browser.ui.BookmarkFragment;
import app.browser.ui.HistoryFragment;

public class InterstitialAdCallback extends FullScreenContentCallback {
    /**
     * Loader whose incognitoActivity is the screen these events update.
     */
    public final IncognitoAdLoadCallback adLoader;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the ad reference to null so you don't show the ad a second time.
        adLoader.incognitoActivity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        // backState 1 opens bookmarks and 2 opens history, both built with 1. Any other value
        // opens nothing.
        if (adLoader.incognitoActivity.backState == 1) {
            BookmarkFragment bookmarkFragment = new BookmarkFragment(1);
            adLoader.incognitoActivity.showFragment(bookmarkFragment);
        } else if (adLoader.incognitoActivity.backState == 2) {
            HistoryFragment historyFragment = new HistoryFragment(1);
            adLoader.incognitoActivity.showFragment(historyFragment);
        }
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        // Failing to show clears the reference but does not open the destination in backState.
        adLoader.incognitoActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }

    public InterstitialAdCallback(IncognitoAdLoadCallback loadCallback) {
        adLoader = loadCallback;
    }
}
