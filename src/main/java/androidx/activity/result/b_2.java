package androidx.activity.result;

import app.dialog.CenterNightDialog;

/**
 * The day/night dialog's listener (kind 7): it holds the dialog in {@link #b}, which the dialog's
 * commit reads to close it once the mode is applied.
 */
public final class b_2 implements CenterNightDialog.NightSelectListener {
    public final Object b;
    public final int a;

    public b_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }
}
