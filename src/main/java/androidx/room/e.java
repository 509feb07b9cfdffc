package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milavik.qbk.ui.adapter.LiJianAdapter;
import com.milavik.qbk.ui.config.SettingActivity;
import com.milavik.qbk.ui.document.HandleFileContract;

import config.AppConfig;

import coroutine.CoroutineRunner;

import f2.l_2;

import h2.b_2;

import settings.PathSelectedBlock;
import settings.UriSelectedBlock;

import java.util.Map;

import utils.ImportHttpTtsResultHandler;

import y1.h_2;
import y1.t1_2;

public final class e implements Function, h_2.a_2, m3.h_2, l_2, LiJianAdapter.ItemClickListener, ActivityResultCallback {

    /**
     * Each shared instance fixes one kind. No instance is made with kind 3.
     */
    public static final e b = new e(0);
    public static final e c = new e(1);
    public static final e d = new e(2);
    public static final e e = new e(4);
    public static final e f = new e(5);
    public static final e g = new e(6);
    public final int a;

    public e(int i) {
        this.a = i;
    }

    @Override // f2.l_2
    public f2.h_2[] a(Uri uri, Map map) {
        // The uri and the map are ignored, and every call returns a new one-element array.
        return b();
    }

    public f2.h_2[] b() {
        return new f2.h_2[]{new b_2(0)};
    }

    @Override // y1.h_2.a_2
    public h_2 e(Bundle bundle) {
        // A missing entry reads as -1, so only a bundle that holds exactly 3 passes true here.
        m3.a_2.a(bundle.getInt(t1_2.a(0), -1) == 3);
        // The key-2 boolean is read only when this flag is set. Without the flag, the no-argument
        // t1_2 is built.
        if (bundle.getBoolean(t1_2.a(1), false)) {
            return new t1_2(bundle.getBoolean(t1_2.a(2), false));
        }
        return new t1_2();
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Kind 0 expects a database and returns its maximum size. Any other kind expects a
        // statement and returns executeInsert's row id.
        switch (this.a) {
            case 0:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getMaximumSize());
            default:
                return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
        }
    }

    // Stores the picked location and starts the matching background task.
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(final Object obj) {
        HandleFileContract.Result result = (HandleFileContract.Result) obj;
        int i = SettingActivity.requestCode;
        Uri uri = result.uri;

        // A null uri leaves the stored path alone and launches nothing.
        if (uri != null) {
            // Content uris are stored whole as text. Other uris store only their path and are
            // skipped when that path is null.
            if (ImportHttpTtsResultHandler.isContentScheme(uri)) {
                AppConfig.INSTANCE.setSelectedPath(uri.toString());
                CoroutineRunner.Companion.launch(CoroutineRunner.defaultScope, null, null, null, new UriSelectedBlock(uri, null), 7);
            } else {
                String strPath = uri.getPath();
                if (strPath != null) {
                    AppConfig.INSTANCE.setSelectedPath(strPath);
                    CoroutineRunner.Companion.launch(CoroutineRunner.defaultScope, null, null, null, new PathSelectedBlock(strPath, null), 7);
                }
            }
        }
    }

    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.e.a_2) obj).c();
    }
}
