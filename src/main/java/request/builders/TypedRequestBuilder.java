/*
 * Glide RequestBuilder subclass that adds a TranscodeType parameter on top of the raw parent type
 * and re-casts each chained result to TypedRequestBuilder<TranscodeType>. AppRequestManager
 * constructs it in as, and the overrides delegate to the parent, so each cast is a run-time check
 * that the parent returned a TypedRequestBuilder. The unchecked casts cannot verify TranscodeType
 * itself, since generic arguments are erased. Most overrides call the same-named parent method. b,
 * e_5, B and four load overloads route elsewhere, and m sets a field directly.
 */
package request.builders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import y0.h_2;
import y0.m_2;

import z0.l_2;

/**
 * This extends the raw RequestBuilder, so TranscodeType exists only on this class and the parent's
 * methods see no type argument.
 */
public class TypedRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * Arguments go straight to the parent constructor; AppRequestManager.as passes itself as
     * requestManager.
     */
    public TypedRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // region 重写父类方法（类型安全版本）

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> clone() {
        // This is an unchecked cast: erasure means only the TypedRequestBuilder class is checked,
        // never TranscodeType.
        return (TypedRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    public p1.a_2 p() {
        return (TypedRequestBuilder<TranscodeType>) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 D(@NonNull m_2[] transformations) {
        return (TypedRequestBuilder<TranscodeType>) super.D(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 b(@NonNull p1.a_2 requestOptions) {
        // This calls the parent's G_2 instead of the parent's b, skipping this class's own G_2
        // override; both paths end in the same parent G_2 call, so the result is identical.
        return (TypedRequestBuilder<TranscodeType>) super.G_2(requestOptions);
    }

    @Override
    @NonNull
    public p1.a_2 d() {
        return (TypedRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 f(@NonNull Class transcodeClass) {
        return (TypedRequestBuilder<TranscodeType>) super.f(transcodeClass);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 g(@NonNull l_2 imageConfig) {
        return (TypedRequestBuilder<TranscodeType>) super.g(imageConfig);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 n() {
        return (TypedRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 o() {
        return (TypedRequestBuilder<TranscodeType>) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 e_5() {
        // This returns clone(), so e_5 and clone share one path and the same unchecked cast.
        return clone();
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 r(int overrideWidth, int overrideHeight) {
        return (TypedRequestBuilder<TranscodeType>) super.r(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 t(@Nullable Drawable errorDrawable) {
        return (TypedRequestBuilder<TranscodeType>) super.t(errorDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 s(@DrawableRes int errorId) {
        return (TypedRequestBuilder<TranscodeType>) super.s(errorId);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 j(@Nullable Drawable placeholderDrawable) {
        return (TypedRequestBuilder<TranscodeType>) super.j(placeholderDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 i(@DrawableRes int placeholderId) {
        return (TypedRequestBuilder<TranscodeType>) super.i(placeholderId);
    }

    @Override
    @NonNull
    public p1.a_2 m() {
        // This sets the inherited t field and returns this same builder; the parent's m is not
        // called.
        t = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 y(boolean useUnlimitedSourceGeneratorsPool) {
        return (TypedRequestBuilder<TranscodeType>) super.y(useUnlimitedSourceGeneratorsPool);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 E(boolean isTransformationRequired) {
        return (TypedRequestBuilder<TranscodeType>) super.E(isTransformationRequired);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 u(@NonNull Priority priority) {
        return (TypedRequestBuilder<TranscodeType>) super.u(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 B(@NonNull m_2 transformation) {
        // This calls C with true in place of the parent's B, and the cast then checks C's result.
        return (TypedRequestBuilder<TranscodeType>) C(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 h(@NonNull g1.l_2 diskCacheStrategy) {
        return (TypedRequestBuilder<TranscodeType>) super.h(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 w(@NonNull h_2 option, @NonNull Object value) {
        return (TypedRequestBuilder<TranscodeType>) super.w(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public p1.a_2 x(@NonNull y0.f_2 option) {
        return (TypedRequestBuilder<TranscodeType>) super.x(option);
    }

    // endregion

    // region 重写加载方法

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder G_2(@NonNull p1.a_2 requestOptions) {
        // b bypasses this override by calling the parent's G_2 directly, so anything added here
        // will not apply to b.
        return (TypedRequestBuilder<TranscodeType>) super.G_2(requestOptions);
    }


    @Override
    @CheckResult
    @NonNull
    public RequestBuilder N(@Nullable p1.g_2 targetListener) {
        return (TypedRequestBuilder<TranscodeType>) super.N(targetListener);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Drawable drawable) {
        return (TypedRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Uri url) {
        // Uri, File, Object and String models go straight to U rather than to the parent's load,
        // so the parent's load for these types is never called from here.
        return (TypedRequestBuilder<TranscodeType>) U(url);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable File file) {
        return (TypedRequestBuilder<TranscodeType>) U(file);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model) {
        return (TypedRequestBuilder<TranscodeType>) U(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String string) {
        return (TypedRequestBuilder<TranscodeType>) U(string);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable byte[] model) {
        // byte[] models, like Drawable ones, go through the parent's load, unlike the four
        // overloads that call U.
        return (TypedRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder F(@Nullable p1.g_2 targetListener) {
        // F and N both accept a nullable p1.g_2 and differ only in which parent method they call;
        // null is passed on unchanged.
        return (TypedRequestBuilder<TranscodeType>) super.F(targetListener);
    }
    // endregion
}
