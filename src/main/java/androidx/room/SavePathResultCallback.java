package androidx.room;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.milavik.qbk.ui.config.SettingActivity;
import com.milavik.qbk.ui.document.HandleFileContract;

import config.AppConfig;

import coroutine.Coroutine;

import settings.PathSelectedBlock;
import settings.UriSelectedBlock;

import utils.ImportHttpTtsResultHandler;

/**
 * What SettingActivity does with the folder picked for the books: stores its path and starts the
 * matching background task. The first commit's lambda group androidx/room/e held it; the group's
 * members that serve library internals are in e.internal.java.txt, out of the build.
 */
public final class SavePathResultCallback implements ActivityResultCallback<HandleFileContract.Result> {

    /**
     * Each shared instance fixes one kind. No instance is made with kind 3.
     */
    public static final SavePathResultCallback b = new SavePathResultCallback(0);
    public static final SavePathResultCallback c = new SavePathResultCallback(1);
    public static final SavePathResultCallback d = new SavePathResultCallback(2);
    public static final SavePathResultCallback e = new SavePathResultCallback(4);
    public static final SavePathResultCallback f = new SavePathResultCallback(5);
    public static final SavePathResultCallback SETTING = new SavePathResultCallback(6);
    public final int kind;

    public SavePathResultCallback(int kind) {
        this.kind = kind;
    }

    // Stores the picked location and starts the matching background task.
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(final HandleFileContract.Result obj) {
        HandleFileContract.Result result = obj;
        int i = SettingActivity.requestCode;
        Uri uri = result.uri;

        // A null uri leaves the stored path alone and launches nothing.
        if (uri != null) {
            // Content uris are stored whole as text. Other uris store only their path and are
            // skipped when that path is null.
            if (ImportHttpTtsResultHandler.isContentScheme(uri)) {
                AppConfig.INSTANCE.setSelectedPath(uri.toString());
                Coroutine.Companion.async(new UriSelectedBlock(uri));
            } else {
                String strPath = uri.getPath();
                if (strPath != null) {
                    AppConfig.INSTANCE.setSelectedPath(strPath);
                    Coroutine.Companion.async(new PathSelectedBlock(strPath));
                }
            }
        }
    }
}
