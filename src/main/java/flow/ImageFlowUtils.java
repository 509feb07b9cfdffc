package flow;

import app.common.AppUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.milavik.qbk.model.analyzeRule.AnalyzeUrl;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Image loading of the lists: a Glide request for a cover or icon path of any kind. The members
 * that serve only library internals are in ImageFlowUtils.internal.java.txt, out of the build.
 */
public class ImageFlowUtils {

    // Chooses the request by the kind of path: empty, web url, content uri or local file.
    public static final RequestBuilder<Drawable> loadImage(Context context, String str) {
        // Kept so that a failed url parse can fall back to loading the raw string.
        Object fallback = str;
        Intrinsics.checkNotNullParameter(context, "context");
        RequestBuilder<Drawable> builder;
        // Null or empty paths are loaded as given, not rejected.
        if (str == null || str.length() == 0) {
            builder = Glide.with(context).load(str);
            Intrinsics.checkNotNullExpressionValue(builder, "with(context).load(path)");
        } else if (AppUtils.isHttpUrl(str)) {
            Object model;
            try {
                // Any throwable while building the Glide url is caught, and the raw string is then
                // loaded in its place.
                model = new AnalyzeUrl(str).getGlideUrl();
            } catch (Throwable th) {
                model = fallback;
            }
            builder = Glide.with(context).asDrawable().load(model);
            Intrinsics.checkNotNullExpressionValue(builder, "with(context).load(url)");
        } else if (AppUtils.isContentUri(str)) {
            builder = Glide.with(context).load(Uri.parse(str));
            Intrinsics.checkNotNullExpressionValue(builder, "with(context).load(Uri.parse(path))");
        } else {
            RequestBuilder<Drawable> objH;
            try {
                // Building a File load can throw. On any failure the plain string is loaded
                // instead.
                objH = Glide.with(context).load(new File(str));
            } catch (Throwable th2) {
                objH = Glide.with(context).load(str);
            }
            Intrinsics.checkNotNullExpressionValue(objH, "runCatching { .load(path) }");
            builder = objH;
        }
        return builder;
    }

}
