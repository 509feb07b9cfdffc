/*
 * Adapts a database callback to a Function: apply casts its argument to SupportSQLiteDatabase and
 * passes it, with the stored int, to one of two static helpers picked by the selector.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 implements Function {
    public final int a;
    public final int b;

    /**
     * The first parameter is stored in b and the second becomes the selector a, the reverse of the
     * field order.
     */
    public a_2(int value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(this.b, (SupportSQLiteDatabase) obj);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n(this.b, (SupportSQLiteDatabase) obj);
        }
    }
}
