/*
 * Runnable that holds a selector and two objects and does one of two jobs. Selector 0 hands a list
 * to a static helper of the split listener wrapper. Any other selector installs a new
 * SurfaceTexture on a spherical GL view.
 */
package androidx.window.embedding;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.util.List;

public final class f_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public f_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.b, (List) this.c);
                break;
            default:
                // Swap in the new texture and surface, notify listeners, then release the old ones.
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.b;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.c;
                // The previous texture and surface are read before the fields are overwritten,
                // since these locals are the only way to release them afterwards.
                SurfaceTexture surfaceTexture2 = sphericalGLSurfaceView.g;
                Surface surface = sphericalGLSurfaceView.h;
                // The view keeps this Surface in its field, so a later run can release it in turn.
                Surface surface2 = new Surface(surfaceTexture);
                sphericalGLSurfaceView.g = surfaceTexture;
                sphericalGLSurfaceView.h = surface2;

                for (SphericalGLSurfaceView.b_2 listener : sphericalGLSurfaceView.a) {
                    listener.q(surface2);
                }
                // The null checks cover a view that had no texture or surface installed yet.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                }
                break;
        }
    }
}
