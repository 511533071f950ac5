/*
 * Applies window insets to the tab switcher. It pads the switcher by the system window insets. It
 * then adds swipe and pull-down drag gestures, limited to a strip one action bar high just below
 * the top inset.
 */
package app.ui.listeners;

import android.graphics.RectF;
import android.view.View;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import de.mrapp.android.tabswitcher.Layout;

public class TabSwitcherInsetsListener implements OnApplyWindowInsetsListener {
    public final Browser_Activity activity;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The system window insets are read once per dispatch and used for both the padding and
        // the gesture area.
        int left = insets.getSystemWindowInsetLeft();
        int top = insets.getSystemWindowInsetTop();
        int right = insets.getSystemWindowInsetRight();
        int bottom = insets.getSystemWindowInsetBottom();

        activity.tabSwitcher.setPadding(left, top, right, bottom);

        float dividerTop = top;

        // On the tablet layout the strip starts below the tab container. For example, a 24 px top
        // inset with no tablet layout gives dividerTop 24.
        if (activity.tabSwitcher.getLayout() == Layout.TABLET) {
            dividerTop += activity.getResources().getDimensionPixelSize(R.dimen.tablet_tab_container_height);
        }

        // The strip runs from the left inset to the display width minus the right inset. Its
        // height is actionBarSize, so a 56 px action bar on a 1080 px display with no side insets
        // gives (0, 24, 1080, 80).
        RectF dividerBounds = new RectF(left, dividerTop, de.mrapp.android.util.DisplayUtil.getDisplayWidth(activity) - right, dividerTop + de.mrapp.android.util.ThemeUtil.getDimensionPixelSize(activity, R.attr.actionBarSize));
        de.mrapp.util.Condition.INSTANCE.ensureAtLeast(-1, -1, "The threshold must be at least -1");
        // Both gestures share the same touchable rectangle.
        activity.tabSwitcher.addDragGesture(new de.mrapp.android.tabswitcher.SwipeGesture.Builder().setTouchableArea(dividerBounds).create());
        de.mrapp.util.Condition.INSTANCE.ensureAtLeast(-1, -1, "The threshold must be at least -1");
        activity.tabSwitcher.addDragGesture(new de.mrapp.android.tabswitcher.PullDownGesture.Builder().setTouchableArea(dividerBounds).create());

        // The insets are returned unchanged, not consumed.
        return insets;
    }

    public TabSwitcherInsetsListener(Browser_Activity activity) {
        this.activity = activity;
    }
}
