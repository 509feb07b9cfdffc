package androidx.camera.core;

import androidx.activity.result.ActivityResultCallback;

import com.milavik.qbk.ui.config.SettingActivity;
import com.milavik.qbk.ui.document.HandleFileContract;

import config.AppConfig;

/**
 * The settings screen's folder-picker result (kind 5): the folder picked becomes the save path of
 * books opened from other apps, shown on the screen at once.
 */
public final class SettingSavePathCallback implements ActivityResultCallback<HandleFileContract.Result> {
    public final Object screen;
    public final int kind;

    public SettingSavePathCallback(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(HandleFileContract.Result result) {
        if (result.uri == null) return;
        SettingActivity activity = (SettingActivity) screen;
        androidx.room.SavePathResultCallback.SETTING.onActivityResult(result);
        activity.getBinding().tvSavePath.setText(AppConfig.INSTANCE.getBookSavePath());
    }
}
