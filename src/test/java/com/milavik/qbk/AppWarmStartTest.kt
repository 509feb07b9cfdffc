/*
 * Checks that the app opens WelcomeHotActivity each time its one activity comes back from the
 * background, and opens nothing more while the splash flag is still set. A plain Activity goes
 * through stop and restart cycles under Robolectric, and the application's shadow reports which
 * activity was started next. Clearing the flag through AdClickPrefs lets the next return open the
 * splash again.
 */
package com.milavik.qbk

import android.app.Activity
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AdClickPrefs

/** Coming back from the background shows the warm splash, once until the splash clears its flag. */
@RunWith(RobolectricTestRunner::class)
class AppWarmStartTest {

    @Test
    fun returningFromTheBackgroundOpensTheWarmSplashOnce() {
        // Sets the system_config entry min_interval to "0" before any return. The returns below,
        // after only a few milliseconds in the background, are expected to open the splash.
        App.instance.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit().putString("min_interval", "0").commit()
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val shadow = shadowOf(App.instance)
        // The first launch by itself starts nothing; only a return from the background does.
        assertNull(shadow.nextStartedActivity)

        screen.pause().stop()
        Thread.sleep(5)
        screen.restart().resume()
        assertEquals("com.milavik.qbk.ui.welcome.WelcomeHotActivity", shadow.nextStartedActivity.component?.className)

        // While the splash has not cleared its flag, another return opens nothing.
        screen.pause().stop()
        screen.restart().resume()
        assertNull(shadow.nextStartedActivity)

        // Clears the flag, as the splash itself is expected to do, so the next return opens it
        // again.
        AdClickPrefs.setSplashFlag(App.instance, false)
        screen.pause().stop()
        Thread.sleep(5)
        screen.restart().resume()
        assertEquals("com.milavik.qbk.ui.welcome.WelcomeHotActivity", shadow.nextStartedActivity.component?.className)
    }
}
