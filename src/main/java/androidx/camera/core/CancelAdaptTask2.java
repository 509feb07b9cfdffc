package androidx.camera.core;

import android.app.Activity;

import me.jessyan.autosize.AutoSize;

/**
 * The step a splash runs on its UI thread (index 5) once its Kuaishou splash ad starts showing: the
 * ad is laid out with the screen's own density, as the warm splash does for its GDT ad.
 */
public final class CancelAdaptTask2 implements Runnable {
    public final Object target;
    public final int index;

    public CancelAdaptTask2(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 5) {
            AutoSize.cancelAdapt((Activity) target);
        }
    }
}
