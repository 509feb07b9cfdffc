/*
 * A type-coded click listener for several screens. 0 reports a group tab selection to the
 * adapter's listener. 1 starts a coroutine in the bookmark dialog to handle the tapped bookmark. 2
 * applies a preset theme by writing its colors into preferences. Target and extra are cast per
 * branch, so each type code needs its matching objects.
 */
package app.ui.listener;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.milavik.qbk.base.adapter.ItemViewHolder;
import com.milavik.qbk.data.entities.Bookmark;
import com.milavik.qbk.data.entities.ReplaceRule;
import com.milavik.qbk.help.config.ThemeConfig;
import com.milavik.qbk.ui.adapter.TopAdapter;
import com.milavik.qbk.ui.book.toc.BookmarkDialog;
import com.milavik.qbk.ui.config.ThemeListDialog;
import com.milavik.qbk.ui.replace.ReplaceRuleAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import prefs.PreferenceHelper;

import app.toc.BookmarkCoroutineBlock;

import config.AppConfig;

public final class ListItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public ListItemClickListener(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                TopAdapter.GroupTabHolder holder = (TopAdapter.GroupTabHolder) extra;
                TopAdapter adapter = (TopAdapter) target;
                TopAdapter.OnGroupSelectListener selectListener = adapter.listener;
                // -1 means the holder has no adapter position, so the selection is dropped instead
                // of reading groups at -1.
                int position = holder.getAdapterPosition();
                if (selectListener != null && position != -1)
                    selectListener.onGroupSelected(view,
                            position,
                            adapter.groups.get(position)
                    );
                break;
            }
            case 1: {
                BookmarkDialog self = (BookmarkDialog) target;
                Bookmark bookmark = (Bookmark) extra;
                // The dialog itself is the coroutine scope. DEFAULT start schedules the block at
                // once, and onClick returns without waiting for it.
                BuildersKt.launch(self, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookmarkCoroutineBlock(self, bookmark, null));
                break;
            }
            case 2: {
                ThemeListDialog.Adapter adapter = (ThemeListDialog.Adapter) target;
                ItemViewHolder holder = (ItemViewHolder) extra;
                ThemeConfig themeConfig = ThemeConfig.INSTANCE;
                Activity activity = adapter.getActivity();
                // The layout position indexes the theme config list directly, so that list must be
                // in the same order as the adapter's rows.
                Object item = themeConfig.getConfigList().get(holder.getLayoutPosition());
                ThemeConfig.Config config = (ThemeConfig.Config) item;
                // All four colors are parsed before any preference is written. A malformed color
                // string makes Color.parseColor throw IllegalArgumentException, which stops the
                // apply with nothing stored.
                int primary = Color.parseColor(config.getPrimaryColor());
                int accent = Color.parseColor(config.getAccentColor());
                int background = Color.parseColor(config.getBackgroundColor());
                int bBackground = Color.parseColor(config.getBottomBackground());
                // Night and day themes use separate keys, so applying a night preset leaves the
                // day colors untouched, and the reverse.
                if (config.isNightTheme()) {
                    PreferenceHelper.putPrefInt(activity, "colorPrimaryNight", primary);
                    PreferenceHelper.putPrefInt(activity, "colorAccentNight", accent);
                    PreferenceHelper.putPrefInt(activity, "colorBackgroundNight", background);
                    PreferenceHelper.putPrefInt(activity, "colorBottomBackgroundNight", bBackground);
                } else {
                    PreferenceHelper.putPrefInt(activity, "colorPrimary", primary);
                    PreferenceHelper.putPrefInt(activity, "colorAccent", accent);
                    PreferenceHelper.putPrefInt(activity, "colorBackground", background);
                    PreferenceHelper.putPrefInt(activity, "colorBottomBackground", bBackground);
                }
                // Stores whether the chosen preset is a night theme. This write and the color
                // writes all happen before applyTheme is called on the activity.
                AppConfig.INSTANCE.setNightTheme(config.isNightTheme());
                themeConfig.applyTheme(activity);
                break;
            }
            default: {
                ReplaceRuleAdapter adapter = (ReplaceRuleAdapter) target;
                ItemViewHolder holder = (ItemViewHolder) extra;
                ReplaceRule item = adapter.getItem(holder.getLayoutPosition());
                if (item != null)
                    throw null;
                break;
            }
        }
    }
}
