package com.milavik.qbk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import fi.iki.elonen.NanoHTTPD;
import stubserver.StubServer;

/**
 * Starts the reader as a user would: the launcher intent's activity under Robolectric, with the
 * real App, and the stand-in server (stubs' StubServer) running in this process on
 * localhost:8765, where the serverUrl setting and the sample book sources point. Prints the texts
 * on screen and writes a PNG of each screen it passes (the splash, then the main screen) into
 * target/screens/. Run: {@code mvn -pl reader -am test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(8765);
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        try {
            Context context = ApplicationProvider.getApplicationContext();
            AppConfig.INSTANCE.setServerUrl("http://localhost:8765");
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(type, launch).setup().get();
            settle();
            show(splash, "0-splash");

            // The splash leads on once its ad sources have answered "no ad" and its time is up.
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) throw new AssertionError("the splash did not lead on");
            Class<? extends Activity> mainType = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity main = Robolectric.buildActivity(mainType, next).setup().get();
            // The default book sources are imported, then Discover lists their entries.
            for (int i = 0; i < 100 && !texts(main.getWindow().getDecorView()).contains("全部"); i++) {
                settle();
            }
            show(main, "1-main");
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until the work on other threads has come back to it. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the texts shown on screen and writes the screen to target/screens/{name}.png. */
    static void show(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : texts(decor)) {
            System.out.println("   " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the TextViews shown on screen under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
