/*
 * Glide request options subclass whose overrides delegate to the parent and cast the result back
 * to AppRequestOptions, so a chain started on this type either stays on it at run time or throws
 * ClassCastException. Only applyOptions declares AppRequestOptions as its return type; the rest
 * still declare p1.a_2, so callers must cast to keep the subtype statically. Three methods differ
 * from plain delegation. m sets a field directly, clone and e_5 share one parent call, and B goes
 * through C with true.
 */
package request.builders;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;

import p1.h_2;

import y0.m_2;

import z0.l_2;

/**
 * RequestOptions 子类，链式方法返回本类型
 */
public final class AppRequestOptions extends h_2 {
    @CheckResult
    @NonNull
    public AppRequestOptions applyOptions(@NonNull p1.a_2<?> other) {
        // AppRequestManager.m calls this on a new instance to turn any options object into this
        // type. other is passed to the parent's b on that instance, and the cast throws if b
        // returns anything else.
        return (AppRequestOptions) super.b(other);
    }

    @Override
    @NonNull
    public p1.a_2 m() {
        // This sets the inherited t field and returns this same instance; the parent's m is not
        // invoked.
        this.t = true; // 使用父类字段
        return this;
    }

    @CheckResult
    @Override
    public p1.a_2 E(boolean flag) {
        return (AppRequestOptions) super.E(flag);
    }

    @Override
    @CheckResult
    public p1.a_2 b(@NonNull p1.a_2 other) {
        return (AppRequestOptions) super.b(other);
    }

    @NonNull
    @Override
    public p1.a_2 c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // This calls the parent's e_5 rather than Object.clone, so clone() and e_5() reach the
        // same parent method. This body itself never throws the declared
        // CloneNotSupportedException.
        return (AppRequestOptions) super.e_5();
    }

    @Override
    public p1.a_2 e_5() {
        return (AppRequestOptions) super.e_5();
    }

    @Override
    public p1.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public p1.a_2 f(@NonNull Class transcodeClass) {
        return (AppRequestOptions) super.f(transcodeClass);
    }

    @Override
    public p1.a_2 g(@NonNull l_2 imageConfig) {
        return (AppRequestOptions) super.g(imageConfig);
    }

    @Override
    public p1.a_2 h(@NonNull g1.l_2 diskCacheStrategy) {
        return (AppRequestOptions) super.h(diskCacheStrategy);
    }

    @Override
    public p1.a_2 o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public p1.a_2 p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public p1.a_2 r(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.r(overrideWidth, overrideHeight);
    }

    @Override
    public p1.a_2 x(@NonNull y0.f_2 option) {
        return (AppRequestOptions) super.x(option);
    }

    @Override
    public p1.a_2 u(@NonNull Priority priority) {
        return (AppRequestOptions) super.u(priority);
    }

    @Override
    public p1.a_2 i(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.i(resourceId);
    }

    @Override
    public p1.a_2 j(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.j(drawable);
    }


    @Override
    public p1.a_2 s(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.s(resourceId);
    }

    @Override
    public p1.a_2 t(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.t(drawable);
    }

    @Override
    public p1.a_2 B(@NonNull m_2 transformation) {
        // This calls C with true directly instead of the parent's B, then casts what C returns.
        return (AppRequestOptions) C(transformation, true);
    }

    @Override
    public p1.a_2 y(boolean isTransform) {
        return (AppRequestOptions) super.y(isTransform);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 w(@NonNull y0.h_2 option,
                    @NonNull Object value) {
        return (AppRequestOptions) super.w(option, value);
    }
}
