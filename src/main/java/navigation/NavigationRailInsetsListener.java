/*
 * Window-insets callback for a navigation rail that adds the system window insets to the padding
 * held in paddingConfig, then applies that padding to the view as relative padding. The top and
 * bottom insets are added to the values passed as top and bottom padding. The left or right inset
 * is added to the start value depending on layout direction. The end value is passed through
 * unchanged.
 */
package navigation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.m_2;
import com.google.android.material.navigationrail.NavigationRailView;

public class NavigationRailInsetsListener implements m_2.c {
  public NavigationRailInsetsListener(NavigationRailView navigationRailView) {
  }

  @NonNull
  @Override
  public WindowInsetsCompat a(
      View view,
      @NonNull WindowInsetsCompat insets,
      @NonNull m_2.d_2 paddingConfig
  ) {
    // Apply the insets paddings to the view.
    paddingConfig.b += insets.getSystemWindowInsetTop();
    paddingConfig.d += insets.getSystemWindowInsetBottom();

    // Set the paddings.
    boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    int startInset = insets.getSystemWindowInsetLeft();
    int endInset = insets.getSystemWindowInsetRight();
    // In right-to-left layouts the right edge is the start: with left 0 and right 48, start
    // padding grows by 48.
    paddingConfig.a += isRtl ? endInset : startInset;
    ViewCompat.setPaddingRelative(
        view,
        paddingConfig.a,
        paddingConfig.b,
        paddingConfig.c,
        paddingConfig.d);

    // The insets are returned as they came in, without being consumed.
    return insets;
  }
}
