package app.main.core.util;

import android.app.Activity;

/**
 * Ends the program: MainActivity calls it on the second back press.
 */
public class ExitHelper {

    public static ExitHelper instance;

    /** Finishes the activity and every screen below it in its task. */
    public void exit(Activity activity) {
        activity.finishAffinity();
    }
}
