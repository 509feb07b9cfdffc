/*
 * Wraps a context in the theme overlay named by materialThemeOverlay, resolved from the given
 * attributes, default style attribute and default style resource. It returns the original context
 * when no overlay is set or the context already uses that overlay. When wrapping, any
 * android:theme or app theme found in the attributes is applied over the overlay, so an explicit
 * per-view theme still takes precedence.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlayHelper
{

	@NonNull
	public static Context applyThemeOverlay(@NonNull Context context,
											@Nullable AttributeSet attrs,
											@AttrRes int defStyleAttr,
											@StyleRes int defStyleRes)
	{
		TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
		int themeOverlay = a.getResourceId(0, 0);
		a.recycle();

		boolean sameOverlay = context instanceof ContextThemeWrapper
				&& ((ContextThemeWrapper) context).getThemeResId() == themeOverlay;

		if (themeOverlay != 0 && !sameOverlay)
		{
			Context wrapper = new ContextThemeWrapper(context, themeOverlay);

			// The theme attributes are read from the original context, not from the overlay.
			a = context.obtainStyledAttributes(attrs, themeAttrs);
			int themeId = a.getResourceId(0, 0);
			int theme2Id = a.getResourceId(1, 0);
			a.recycle();
			// android:theme wins; the app theme is used only when android:theme is unset.
			themeId = themeId != 0 ? themeId : theme2Id;

			if (themeId != 0)
			{
				wrapper.getTheme().applyStyle(themeId, true);
			}
			return wrapper;
		}
		return context;
	}

	public static final int[] themeAttrs =
			{
					android.R.attr.theme,
					R.attr.theme
			};

	public static final int[] overlayAttrs =
			{
					R.attr.materialThemeOverlay
			};
}
