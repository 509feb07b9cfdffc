/*
 * One class implements several callback interfaces, and the int stored in each shared instance
 * picks the branch taken by e and apply; the other callbacks ignore it. e rebuilds an object from
 * Bundle entries, supplying defaults for missing keys, and rethrows any failure unchecked. apply
 * reads one long value, either from a database or from a compiled statement.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.common.collect.b0_2;
import com.milavik.qbk.ui.book.read.ReadBookActivity;
import com.qq.e.comm.listeners.NegativeFeedbackListener;

import f2.l_2;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import m3.p_2;

import x2.a0_2;

import y1.g1_2;
import y1.h1_2;
import y1.h_2;
import y1.v1_2;

public final class f_2 implements Function, h_2.a_2, p_2.a_2, l_2, m3.h_2, NegativeFeedbackListener {
    public static final f_2 b = new f_2(0);
    public static final f_2 c = new f_2(1);
    public static final f_2 d = new f_2(2);
    public static final f_2 e_4 = new f_2(3);
    public static final f_2 f = new f_2(7);
    public static final f_2 g = new f_2(8);
    public static final f_2 h = new f_2(9);
    public final int a;

    public f_2(int i) {
        this.a = i;
    }

    @Override // f2.l_2
    public final f2.h_2[] a(Uri uri, Map map) {
        // Delegates to b, so each call gets a freshly built array.
        return b();
    }

    @Override
    public final void accept(Object obj) {
        ((a0_2.c) obj).b.release();
    }

    public f2.h_2[] b() {
        // A new one-element array is built on every call, so callers never share it.
        return new f2.h_2[]{new k2.d_2(0)};
    }

    @Override // y1.h_2.a_2
    public final h_2 e(Bundle bundle) {
        try {
            // Any selector other than 2, 4 or 5 takes the default branch, including the shared
            // instances built with 0, 1, 3, 7, 8 and 9.
            switch (this.a) {
                case 2:
                    return new y1.p_2(bundle);
                case 4: {
                    // Missing keys read as 1.0, so an empty bundle yields new g1_2(1.0, 1.0).
                    float first = bundle.getFloat(g1_2.a(0), 1.0F);
                    float second = bundle.getFloat(g1_2.a(1), 1.0F);
                    return new g1_2(first, second);
                }
                case 5: {
                    v1_2 defaultValue = v1_2.b;
                    List list = m3.d_2.b(v1_2.a_2.e, bundle.getParcelableArrayList(Integer.toString(0, 36)),
                            b0_2.of());
                    return new v1_2(list);
                }
                default: {
                    // The -1 defaults mark absent keys, so the condition passed below is false
                    // when either int is missing or negative.
                    int groupIndex = bundle.getInt(j3.e.f_2.a(0), -1);
                    int[] indices = bundle.getIntArray(j3.e.f_2.a(1));
                    int type = bundle.getInt(j3.e.f_2.a(2), -1);
                    m3.a_2.a(groupIndex >= 0 && type >= 0);
                    // The array has no default, so a bundle without it makes requireNonNull throw
                    // NullPointerException.
                    Objects.requireNonNull(indices);
                    return new j3.e.f_2(groupIndex, indices, type);
                }
            }
        } catch (Throwable th) {
            // rethrowUnchecked throws the original throwable itself and never returns; the throw
            // only lets this method end without a return value.
            throw rethrowUnchecked(th);
        }
    }

    @Override // com.qq.e.comm.listeners.NegativeFeedbackListener
    public final void onComplainSuccess() {
        int i = ReadBookActivity.requestCode;
        qf.a_2.a_3 logger = qf.a_2.a;
        logger.h("TogetherAdTest");
        logger.e("onComplainSuccess");
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Selector 0 expects a SupportSQLiteDatabase and returns its page size; any other selector
        // expects a SupportSQLiteStatement, so an argument of the wrong type throws
        // ClassCastException.
        switch (this.a) {
            case 0:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getPageSize());
            default:
                return Long.valueOf(((SupportSQLiteStatement) obj).simpleQueryForLong());
        }
    }

    @Override // m3.p_2.a_2
    public final void invoke(Object obj) {
        ((h1_2.c) obj).L();
    }

    // Rethrows the throwable as it is, without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased to Throwable, so the cast never fails and a checked exception passes through
        // undeclared; the return type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}
