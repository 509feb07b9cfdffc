/*
 * Handles a tap on a list row for two screens, fixed by which constructor was used. Kind 0 flips
 * the theme import row's checkbox, stores the flipped state at the row's layout position and
 * refreshes the selected count. Kind 1 resolves the tapped menu item from the text action adapter
 * and lets the menu's callback claim it first. Otherwise it runs a built-in action for read aloud,
 * share, copy or an item carrying an intent. The callback's finishing hook then runs in every kind
 * 1 tap.
 */
package app.click;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.milavik.qbk.App;
import com.milavik.qbk.R;
import com.milavik.qbk.base.adapter.ItemViewHolder;
import com.milavik.qbk.base.adapter.RecyclerAdapter;
import com.milavik.qbk.databinding.ItemSourceImportBinding;
import com.milavik.qbk.service.BaseReadAloudService;
import com.milavik.qbk.ui.association.ImportThemeDialog;
import com.milavik.qbk.ui.book.read.TextActionMenu;
import com.umeng.analytics.MobclickAgent;

import prefs.PreferenceHelper;
import toast.ToastExtensions;

/**
 * Row click listener for the theme import list (kind 0) and the text action menu (kind 1).
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for the theme import row and 1 for the text action menu.
     * onClick treats any non-zero value as the menu case.
     */
    public final int kind;
    public final Object target;
    public final Object dialog;
    public final ItemViewHolder holder;

    public ClickActionListener(ItemSourceImportBinding itemBinding, ImportThemeDialog dialog2, ItemViewHolder holder) {
        kind = 0;
        this.target = itemBinding;
        this.dialog = dialog2;
        this.holder = holder;
    }

    public ClickActionListener(TextActionMenu.Adapter adapter, ItemViewHolder holder, TextActionMenu dialog2) {
        kind = 1;
        this.target = adapter;
        this.holder = holder;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View p1) {
        switch (kind) {

            case 0:
                ItemSourceImportBinding itemBinding = (ItemSourceImportBinding) target;
                ImportThemeDialog themeDialog = (ImportThemeDialog) dialog;
                CheckBox checkBox = itemBinding.checkBox;
                // The box is toggled in code and its state is read back on the next line, so the
                // stored value matches what the box now shows.
                checkBox.setChecked(!checkBox.isChecked());
                themeDialog.getViewModel().selectStatus.set(holder.getLayoutPosition(), itemBinding.checkBox.isChecked());
                themeDialog.upSelectCount();
                break;
            default:
                RecyclerAdapter adapter = (TextActionMenu.Adapter) target;
                TextActionMenu dialog = (TextActionMenu) this.dialog;
                MenuItemImpl menuItem = (MenuItemImpl) adapter.getItem(holder.getLayoutPosition());
                // If the callback returns true it has handled the item itself and the built-in
                // actions are skipped. A null item also skips them, but both paths still reach
                // onMenuActionFinally.
                if (menuItem != null && !dialog.callBack.onMenuItemSelected(menuItem.getItemId())) {
                    switch (menuItem.getItemId()) {
                        case R.id.menu_aloud:
                            // While a read-aloud service is running, a toast is shown instead of
                            // starting another read.
                            if (BaseReadAloudService.isRunning) {
                                ToastExtensions.toastOnUi(dialog.context, R.string.read_aloud_exit);
                            } else {
                                dialog.readAloud(dialog.callBack.getSelectedText());
                            }
                            break;
                        case R.id.menu_share_str:
                            PreferenceHelper.share(dialog.context, dialog.callBack.getSelectedText(),
                                    dialog.context.getString(R.string.share));
                            break;
                        case R.id.menu_copy:
                            // Copy records an analytics event before placing the selected text on
                            // the clipboard.
                            MobclickAgent.onEvent(App.instance, "COPY_CONTENT_READ");
                            PreferenceHelper.sendToClip(dialog.context, dialog.callBack.getSelectedText());
                            break;
                        default:
                            Intent it = menuItem.getIntent();
                            // EXTRA_PROCESS_TEXT is available from API 23, so nothing is launched
                            // on older devices or for items without an intent.
                            if (it != null && Build.VERSION.SDK_INT >= 23) {
                                it.putExtra(Intent.EXTRA_PROCESS_TEXT, dialog.callBack.getSelectedText());
                                dialog.context.startActivity(it);
                                break;
                            } else {
                                break;
                            }
                    }
                }
                dialog.callBack.onMenuActionFinally();
                break;
        }
    }
}
