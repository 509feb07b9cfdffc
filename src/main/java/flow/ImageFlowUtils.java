package flow;

import app.common.AppUtils;
import app.common.BookInfoEditHelper;

import android.content.Context;
import android.net.Uri;

import bb.k_2;

import cd.r_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.milavik.qbk.model.analyzeRule.AnalyzeUrl;

import ge.d0_2;
import ge.e0_2;

import java.io.File;
import java.util.List;

import je.j_2;

import rb.e;

import request.builders.AppRequestManager;
import request.builders.TypedRequestBuilder;

import td.d_2;

import ud.z_2;

import wd.s_2;

public class ImageFlowUtils implements e0_2, r_2 {
    public static volatile ImageFlowUtils cachedInstance;
    public static final e0_2 DEFAULT_FACTORY = new ImageFlowUtils();
    public static final s_2 NO_VALUE = new s_2("NO_VALUE");
    public static final ImageFlowUtils sharedInstance = new ImageFlowUtils();

    public ImageFlowUtils() {
    }

    // The low bits of mask mark arguments that take their default value.
    public static z_2 createSharedFlow(int replay, int extraBufferCapacity, d_2 onBufferOverflow, int mask) {
        // Bit 1 resets replay, bit 2 resets extraBufferCapacity, and bit 4 resets onBufferOverflow
        // to SUSPEND. For any set bit, the passed value is ignored.
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((mask & 4) != 0) {
            onBufferOverflow = d_2.SUSPEND;
        }
        if (!(replay >= 0)) {
            throw new IllegalArgumentException(k_2.l("replay cannot be negative, but was ", replay).toString());
        }
        if (!(extraBufferCapacity >= 0)) {
            throw new IllegalArgumentException(k_2.l("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity).toString());
        }
        // A strategy other than SUSPEND needs buffer space. For example, replay 0 and extra 0 with
        // such a strategy throws.
        if (!(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == d_2.SUSPEND)) {
            throw new IllegalArgumentException(k_2.l("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ", onBufferOverflow).toString());
        }
        // The sum can overflow int. A negative result is clamped to Integer.MAX_VALUE, so replay
        // Integer.MAX_VALUE plus extra 1 gives MAX_VALUE.
        int i4 = replay + extraBufferCapacity;
        return new ud.e0_2<>(replay, i4 >= 0 ? i4 : Integer.MAX_VALUE, onBufferOverflow);
    }

    // Chooses the request by the kind of path: empty, web url, content uri or local file.
    public static final RequestBuilder loadImage(Context context, String str) {
        // Kept so that a failed url parse can fall back to loading the raw string.
        Object fallback = str;
        k_2.f(context, "context");
        RequestBuilder builder;
        // Null or empty paths are loaded as given, not rejected.
        if (str == null || str.length() == 0) {
            builder = Glide.with(context).load(str);
            k_2.e(builder, "with(context).load(path)");
        } else if (AppUtils.isHttpUrl(str)) {
            Object urlResult;
            try {
                // Any throwable while building the Glide url is caught, and the raw string is then
                // loaded in its place.
                urlResult = na.k_2.constructor_impl(new AnalyzeUrl(str, null, null, null, null, null, null, null, null, null,
                        1022, null).getGlideUrl());
            } catch (Throwable th) {
                urlResult = na.k_2.constructor_impl(BookInfoEditHelper.createFailure(th));
            }
            Object model = !na.k_2.isFailure_impl(urlResult) ? urlResult : fallback;
            // This cast requires Glide.with to return an AppRequestManager.
            builder = (TypedRequestBuilder) ((AppRequestManager) Glide.with(context)).c().R(model);
            k_2.e(builder, "{\n                val ur\u2026).load(url)\n            }");
        } else if (AppUtils.isContentUri(str)) {
            builder = Glide.with(context).load(Uri.parse(str));
            k_2.e(builder, "with(context).load(Uri.parse(path))");
        } else {
            Object objH;
            try {
                // Building a File load can throw. On any failure the plain string is loaded
                // instead.
                objH = na.k_2.constructor_impl(Glide.with(context).load(new File(str)));
            } catch (Throwable th2) {
                objH = na.k_2.constructor_impl(BookInfoEditHelper.createFailure(th2));
            }
            if (na.k_2.exceptionOrNull_impl(objH) != null) {
                objH = Glide.with(context).load(str);
            }
            k_2.e(objH, "runCatching {\n          \u2026.load(path)\n            }");
            builder = (RequestBuilder) objH;
        }
        return builder;
    }

    @Override
    public void a(rb.b_2 descriptor) {
        k_2.f(descriptor, "descriptor");
        // This always throws, so no visibility is ever inferred here.
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public void b(e descriptor, List list) {
        k_2.f(descriptor, "descriptor");
        // This always throws and names the unresolved classes in the message.
        throw new IllegalStateException("Incomplete hierarchy for class " + ((ub.b_2) descriptor).getName() + ", unresolved classes " + list);
    }

    /**
     * spaceWidth becomes the line and indentWidth the char position. The text is set only when
     * content is non-null.
     */
    public d0_2 createTextLayout(j_2 builder, int speed, String content, int start, int end, int width, int spaceWidth, int indentWidth) {
        ge.k_2 token = new ge.k_2(builder, speed, start, end, width);
        token.setLine(spaceWidth);
        token.setCharPositionInLine(indentWidth);
        if (content != null) {
            token.setText(content);
        }
        return token;
    }

    public ImageFlowUtils(int value, float first, float second) {
    }
}
