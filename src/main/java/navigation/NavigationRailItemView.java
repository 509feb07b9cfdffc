/*
 * Navigation bar item view for the rail layout. It supplies the rail item layout and icon margin
 * resources to the base class. After the base measurement, it lets the height grow to the spec
 * size whenever the parent leaves the height unspecified.
 */
package navigation;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.R$dimen;
import com.google.android.material.R$layout;
import com.google.android.material.navigation.NavigationBarItemView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NavigationRailItemView extends NavigationBarItemView {

  public NavigationRailItemView(@NonNull Context context) {
    super(context);
  }

  @Override
  @LayoutRes
  public int getItemLayoutResId() {
    return R$layout.mtrl_navigation_rail_item;
  }

  @Override
  @DimenRes
  public int getItemDefaultMarginResId() {
    return R$dimen.mtrl_navigation_rail_icon_margin;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    // Exact and at-most specs keep the base measurement as it is.
    if (heightMode == MeasureSpec.UNSPECIFIED) {
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      // For example, a measured height of 56 with a spec size of 80 gives 80, while a spec size of
      // 0 keeps 56.
      int maxHeight = Math.max(getMeasuredHeight(), heightSize);

      // The width and its state bits are kept exactly as the base measurement left them.
      setMeasuredDimension(
          getMeasuredWidthAndState(), resolveSizeAndState(maxHeight, heightMeasureSpec, 0));
    }
  }
}
