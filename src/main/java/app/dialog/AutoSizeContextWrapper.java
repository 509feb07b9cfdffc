/*
 * Wraps a context so its Resources use a density fitted to a 360 dp wide design, readapting a
 * separate Resources object on every getResources call.
 */
package app.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 按 360 宽度适配密度的 ContextWrapper
 */
public class AutoSizeContextWrapper extends ContextWrapper {

    public Resources adaptedResources;

    public AutoSizeContextWrapper(Context base) {
        super(base);
        // 创建新的 Resources 对象
        Resources originalResources = super.getResources();
        adaptedResources = new Resources(
                originalResources.getAssets(),
                originalResources.getDisplayMetrics(),
                originalResources.getConfiguration()
        );
    }

    @Override
    public Resources getResources() {
        // 在每次获取 Resources 时应用 AutoSize 的适配策略
        AutoSizeCompat.autoConvertDensityBaseOnWidth(adaptedResources, 360.0f);
        return adaptedResources;
    }
}
