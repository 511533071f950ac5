/*
 * Applies system window insets to the incognito tab switcher and builds its drag gestures from
 * them. The insets become the switcher's padding. A rectangle one action bar tall, just below the
 * top inset and shifted further down by the tab container height in tablet layout, becomes the
 * touchable area of both a swipe gesture and a pull-down gesture. The insets are returned
 * unchanged rather than consumed.
 */
package app.ui.listeners;

import android.graphics.RectF;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

public class IncognitoWindowInsetsListener implements OnApplyWindowInsetsListener {

    public final Incognito_Activity activity;

    public IncognitoWindowInsetsListener(Incognito_Activity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat insets) {
        int left = insets.getSystemWindowInsetLeft();
        int top = insets.getSystemWindowInsetTop();
        int right = insets.getSystemWindowInsetRight();
        int bottom = insets.getSystemWindowInsetBottom();
        activity.tabSwitcher.setPadding(left, top, right, bottom);

        float progressBarTop = top;

        if (activity.tabSwitcher.getLayout() == de.mrapp.android.tabswitcher.Layout.TABLET) {
            progressBarTop += activity.getResources().getDimensionPixelSize(R.dimen.tablet_tab_container_height);
        }

        // The rectangle spans the display width minus the right inset. For example, a 1080 px
        // display with left 0, right 48, top 63 and an action bar of 168 gives a rectangle from
        // (0,63) to (1032,231).
        RectF progressBarMargin = new RectF(left, progressBarTop, de.mrapp.android.util.DisplayUtil.getDisplayWidth(activity) - right,
                progressBarTop + de.mrapp.android.util.ThemeUtil.getDimensionPixelSize(activity, R.attr.actionBarSize));

        de.mrapp.util.Condition.INSTANCE.ensureAtLeast(-1, -1, "The threshold must be at least -1");
        activity.tabSwitcher.addDragGesture(new de.mrapp.android.tabswitcher.SwipeGesture.Builder().setTouchableArea(progressBarMargin).create());
        de.mrapp.util.Condition.INSTANCE.ensureAtLeast(-1, -1, "The threshold must be at least -1");
        activity.tabSwitcher.addDragGesture(new de.mrapp.android.tabswitcher.PullDownGesture.Builder().setTouchableArea(progressBarMargin).create());
        return insets;
    }
}
