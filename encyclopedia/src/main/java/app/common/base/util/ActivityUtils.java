package app.common.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * The encyclopedia's helpers for screens: the reading settings (text size 16 standard, 12 small,
 * other large; font 0 default, 1 KaiTi, 2 LiShu, 3 YouYuan, other HeiTi), assets, status bar,
 * keyboard and random picks.
 */
public final class ActivityUtils {
    public static final String PREFS_SETTING = "setting";
    public static final String KEY_FONT_SIZE = "fontSize";
    public static final String KEY_FONT_TYPE = "fontType";

    private static final Random RANDOM = new Random();

    private ActivityUtils() {
    }

    private static SharedPreferences settings(Context context) {
        return context.getSharedPreferences(PREFS_SETTING, Context.MODE_PRIVATE);
    }

    public static int getTextSizeSetting(Context context) {
        return settings(context).getInt(KEY_FONT_SIZE, 16);
    }

    public static void setFontSize(Context context, int size) {
        settings(context).edit().putInt(KEY_FONT_SIZE, size).apply();
    }

    public static int getFontSetting(Context context) {
        return settings(context).getInt(KEY_FONT_TYPE, 0);
    }

    public static void setFontType(Context context, int type) {
        settings(context).edit().putInt(KEY_FONT_TYPE, type).apply();
    }

    /** The whole text of an asset file, read as UTF-8. */
    public static String readAssetFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read asset " + name, e);
        }
    }

    /** Offers the text to the apps that take shared text. */
    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setDefaultStatusBar(Activity activity) {
        setStatusBarColor(activity, Color.WHITE);
    }

    /** Dark status bar icons, for the light bars of these screens. */
    public static void setStatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * {@code count} distinct numbers from 0 to {@code bound - 1} in random order (all of them, if
     * there are fewer than {@code count}).
     */
    public static int[] randomIndexes(int count, int bound) {
        int[] all = new int[Math.max(bound, 0)];
        for (int i = 0; i < all.length; i++) {
            all[i] = i;
        }
        int n = Math.min(count, all.length);
        for (int i = 0; i < n; i++) {
            int j = i + RANDOM.nextInt(all.length - i);
            int t = all[i];
            all[i] = all[j];
            all[j] = t;
        }
        int[] picked = new int[n];
        System.arraycopy(all, 0, picked, 0, n);
        return picked;
    }
}
