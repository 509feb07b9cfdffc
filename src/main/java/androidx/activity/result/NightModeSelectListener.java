package androidx.activity.result;

import app.dialog.CenterNightDialog;

/**
 * The day/night dialog's listener (kind 7): it holds the dialog in {@link #dialog}, which the
 * dialog's commit reads to close it once the mode is applied.
 */
public final class NightModeSelectListener implements CenterNightDialog.NightSelectListener {
    public final Object dialog;
    public final int kind;

    public NightModeSelectListener(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }
}
