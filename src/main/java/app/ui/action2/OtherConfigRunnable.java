/*
 * Stateless shared task, reused through INSTANCE, that reloads the stored preferences into the
 * running application object.
 */
package app.ui.action2;

import com.milavik.qbk.App;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceHelper;

public final class OtherConfigRunnable implements Runnable {
    public static final OtherConfigRunnable INSTANCE = new OtherConfigRunnable();

    @Override
    public final void run() {
        App application = App.instance;
        // Fails fast with a NullPointerException if the application singleton has not been set
        // yet.
        Intrinsics.checkNotNull(application);
        PreferenceHelper.reloadPrefs(application);
    }
}
