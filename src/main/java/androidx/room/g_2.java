/*
 * Function whose apply casts its argument to SupportSQLiteDatabase and forwards it with the stored
 * object: selector 0 passes that object as a String to a static helper, and any other selector
 * passes it as the RoomDatabase.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class g_2 implements Function {
    public final int a;
    public final Object b;

    public g_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g((String) this.b, (SupportSQLiteDatabase) obj);
            default:
                return RoomDatabase.a((RoomDatabase) this.b, (SupportSQLiteDatabase) obj);
        }
    }
}
