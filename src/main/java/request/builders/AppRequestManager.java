/*
 * Glide RequestManager subclass in which each builder-returning method either constructs a
 * TypedRequestBuilder or casts to one. as builds it directly, and b and c cast what the superclass
 * returns. Each load overload starts from c and forwards the model to that builder's own load
 * override. m turns options of any other type into a fresh AppRequestOptions before passing them
 * up.
 */
package request.builders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import m1.k_2;
import m1.p_2;

import p1.h_2;

/**
 * RequestManager 子类，创建 TypedRequestBuilder 并使用 AppRequestOptions
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull Glide glide, @NonNull k_2 lifecycle,
                             @NonNull p_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // region

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public RequestBuilder as(@NonNull Class transcodeClass) {
        // The inherited a and b fields are passed unchanged, along with this manager and the
        // requested transcode class, so the builder is tied to this manager.
        return new TypedRequestBuilder(a, this,
                transcodeClass, b);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public RequestBuilder b() {
        // The cast succeeds only when the superclass hands back a TypedRequestBuilder; any other
        // builder type throws ClassCastException here, and the same holds for c below.
        return (TypedRequestBuilder) super.b();
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public RequestBuilder c() {
        return (TypedRequestBuilder) super.c();
    }

    // 加载方法

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model) {
        // This goes through this class's c(), so the receiver is a TypedRequestBuilder and load
        // dispatches to its override; a null model is passed on unchanged.
        return (TypedRequestBuilder) c().load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String string) {
        return (TypedRequestBuilder) c().load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable File file) {
        return (TypedRequestBuilder) c().load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Drawable drawable) {
        return (TypedRequestBuilder) c().load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable byte[] bytes) {
        return (TypedRequestBuilder) c().load(bytes);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Uri uri) {
        return (TypedRequestBuilder) c().load(uri);
    }

    @Override
    public void m(@NonNull h_2 defaultOptions) {
        // Options already of type AppRequestOptions are passed up as they are; anything else is
        // first fed through applyOptions on a new instance.
        if (defaultOptions instanceof AppRequestOptions) {
            super.m(defaultOptions);
        } else {
            // 转换为 AppRequestOptions
            super.m(new AppRequestOptions().applyOptions(defaultOptions));
        }
    }

    // endregion


}
