package app.common

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.icu.text.Collator
import android.icu.util.ULocale
import android.os.Build
import android.os.Looper
import android.os.RemoteException

import com.jeremyliao.liveeventbus.LiveEventBus

import gd.a0_2
import gd.g1_2
import gd.t_2
import gd.v0_2

import ge.c0_2
import ge.d0_2
import ge.y_2

import java.io.Closeable
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale

import jd.i_2
import jd.o_2

import m3.x_2

import pro.dxys.ad.AdSdk

import rb.d1_2

import rc.l_2

import rd.v_2

import sc.g_2

import ub.o0_2

import app.dialog.ConfirmDialog

import kotlin.random.Random

/**
 * AppUtils是App中的一个工具类,用于封装1些常用的操作。
 */
class AppUtils() : AdSdk.OnAdSdkInitListener, ConfirmDialog.ConfirmListener {

    constructor(first: Int, second: Int, third: Int) : this()

    override fun onSuccess() {

    }

    override fun onFailed() {

    }

    override fun onConfirm(dialog: Dialog) {
        // The event is posted before the dialog is dismissed. Cancel only dismisses.
        LiveEventBus.get("MAIN_DOWNLOAD_ALL").post(true)
        dialog.dismiss()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    companion object {
        /** SDK 是否已初始化 */
        @JvmField
        var sdkInitialized: Boolean = false

        @JvmField
        var flag: Boolean = false

        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            e.printStackTrace(printWriter)
            printWriter.flush()
            return stringWriter.toString()
        }

        @JvmStatic
        fun toLowerAscii(str: String): String {
            var i = 0
            val length = str.length
            while (i < length) {
                val charAt = str[i]
                // The array is copied only at the first uppercase letter. If there is none, the
                // same string instance is returned.
                if (charAt in 'A'..'Z') {
                    val charArray = str.toCharArray()
                    while (i < length) {
                        val current = charArray[i]
                        if (current in 'A'..'Z') {
                            // Flipping bit 5 (value 32) changes case for ASCII letters only. For
                            // example, 'A' (65) xor 32 = 97 ('a'). Non-ASCII characters and the
                            // locale are ignored.
                            charArray[i] = ((current.code xor 32).toChar())
                        }
                        i++
                    }
                    return String(charArray)
                }
                i++
            }
            return str
        }

        @JvmStatic
        fun toUpperAscii(str: String): String {
            var i = 0
            val length = str.length
            while (i < length) {
                val charAt = str[i]
                // Same scheme as toLowerAscii: no copy and the same instance when no 'a'..'z' is
                // present.
                if (charAt in 'a'..'z') {
                    val charArray = str.toCharArray()
                    while (i < length) {
                        val current = charArray[i]
                        if (current in 'a'..'z') {
                            charArray[i] = ((current.code xor 32).toChar())
                        }
                        i++
                    }
                    return String(charArray)
                }
                i++
            }
            return str
        }

        @JvmStatic
        fun renderPath(pathSegments: List<pc.f_2>): String {
            val sb = StringBuilder()
            for (next in pathSegments) {
                if (sb.isNotEmpty()) {
                    sb.append(".")
                }
                // Segments are joined with '.' after any needed quoting. An empty list gives "".
                sb.append(escapeIdentifier(next))
            }
            return sb.toString()
        }

        /** 关键字或含有非字母数字下划线字符的名称用反引号包裹 */
        @JvmStatic
        fun escapeIdentifier(name: pc.f_2): String {
            val b = name.b()
            // Names in l_2.a are quoted even when they contain only letters, digits and
            // underscores.
            return if (!(l_2.a as HashSet<*>).contains(b)) {
                // An empty name passes this check and is returned unquoted.
                if (!b.any { c: Char -> !c.isLetterOrDigit() && c != '_' }) {
                    b
                } else {
                    "`$b`"
                }
            } else "`$b`"
        }

        @JvmStatic
        @JvmName("runCatchingResult")
        fun runCatchingResult(result: Result<Any?>, block: ((Throwable) -> Unit)?): Any? {
            // A failure returns its throwable wrapped in v_2. A success passes its value through
            // rd.w_2 only when block is non-null.
            val throwable = result.exceptionOrNull()
            return if (throwable == null) {
                val value = result.getOrNull()
                if (block != null) {
                    rd.w_2(value, block)
                } else {
                    value
                }
            } else {
                v_2(throwable)
            }
        }


        @JvmStatic
        fun roundToInt(value: Float): Int {
            return when {
                // Only NaN is rejected. Java rounds halves up (2.5 gives 3, -2.5 gives -2) and
                // clamps infinities to Int.MIN_VALUE or Int.MAX_VALUE.
                value.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
                else -> Math.round(value)
            }
        }

        @JvmStatic
        fun floorLog2(value: Int): Int {
            // 8 gives 31 - 28 = 3, and 9 also gives 3. Zero gives -1, and any negative value gives
            // 31.
            return 31 - Integer.numberOfLeadingZeros(value)
        }

        @JvmStatic
        fun splitNonBlank(str: String, vararg delimiters: String): Array<String> {
            // Every part is trimmed and blank parts are dropped. For example, "a, ,b" split on ","
            // gives ["a", "b"].
            val parts = str.split(*delimiters)
            val result = ArrayList<String>()

            for (part in parts) {
                val string = part.trim()
                if (!string.isBlank()) {
                    result.add(string)
                }
            }
            return result.toTypedArray()
        }

        // 按正则分割，去掉空白项并修剪每一项
        @JvmStatic
        fun splitByRegex(str: String, regex: Regex, limit: Int = 0): Array<String> {
            // limit applies before blank parts are dropped, so fewer than limit items can come
            // back.
            val parts = regex.split(str, limit)
            val result = ArrayList<String>()

            for (part in parts) {
                val string = part.trim()
                if (!string.isBlank()) {
                    result.add(string)
                }
            }
            return result.toTypedArray()
        }

        @JvmStatic
        fun splitCodePoints(string: String): Array<String> {
            val result: Array<String>

            try {
                val countCodePoints = string.codePointCount(0, string.length)
                val parts = Array(countCodePoints) { "" }
                var indexOffset = 0
                var pos = 0
                while (indexOffset < countCodePoints) {
                    // Steps one code point at a time, so a surrogate pair stays in one element.
                    val offsetByCodePoints = string.offsetByCodePoints(pos, 1)
                    parts[indexOffset] = string.substring(pos, offsetByCodePoints)
                    indexOffset++
                    pos = offsetByCodePoints
                }
                result = parts
            } catch (e: Exception) {
                // The fallback splits per UTF-16 char and, in Kotlin, has empty strings at both
                // ends. For example, "ab" gives ["", "a", "b", ""].
                result = string.split("").toTypedArray()
            }

            return result
        }


        @JvmStatic
        fun isHttpUrl(url: String?): Boolean {
            if (url == null) {
                return false
            }

            return url.startsWith("http://", true) || url.startsWith("https://", true)
        }

        @JvmStatic
        fun isContentUri(urlPath: String?): Boolean {
            if (urlPath == null) {
                return false
            }
            // Unlike isHttpUrl, this prefix check is case-sensitive.
            return urlPath.startsWith("content://")
        }

        @JvmStatic
        fun isJsonLike(str: String?): Boolean {
            return if (str == null) {
                false
            } else {
                val trim = str.trim()
                // Only the outer brackets are checked, not the content. For example, "{x}" counts
                // as JSON-like.
                if (trim.startsWith("{") && trim.endsWith("}")) {
                    true
                } else {
                    trim.startsWith("[") && trim.endsWith("]")
                }
            }
        }


        @JvmStatic
        fun isJsonArray(url: String?): Boolean {
            if (url == null) {
                return false
            }
            val trim = url.trim()
            return trim.startsWith("[") && trim.endsWith("]")
        }

        @JvmStatic
        fun isJsonObject(url: String?): Boolean {
            if (url == null) {
                return false
            }
            val trim = url.trim()
            return trim.startsWith("{") && trim.endsWith("}")
        }

        @JvmStatic
        fun compareChinese(o1: String, other: String): Int {
            // Uses ICU collation on API 24 and above and java.text collation below. A new collator
            // is created on every call.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Collator.getInstance(ULocale.SIMPLIFIED_CHINESE).compare(o1, other)
            } else {
                java.text.Collator.getInstance(Locale.CHINA).compare(o1, other)
            }
        }

        @JvmStatic
        fun addSuppressedException(e1: Throwable, exception: Throwable) {
            // Skipped when both are the same object, since a throwable can't be recorded as
            // suppressed by itself.
            if (e1 !== exception) {
                va.b_2.a.a(e1, exception)
            }
        }

        /**
         * 通过 OpenID 服务读取 OUID，需先初始化 SDK，且不能在主线程调用。
         */
        @JvmStatic
        fun getOuid(context: Context): String {
            // Checked before locking, so an uninitialised SDK fails fast on any thread.
            if (!sdkInitialized) {
                throw RuntimeException("SDK Need Init First!")
            }
            val helper = if_.a_2.b_2.a
            val applicationContext = context.applicationContext
            // Locks on the shared helper so only one caller binds and waits at a time.
            return synchronized(helper) {
                // Checked because the wait below can block for up to 3 seconds.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw IllegalStateException("Cannot run on MainThread")
                }
                if (helper.a == null) {
                    val intent = Intent()
                    intent.component = ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService")
                    intent.action = "action.com.heytap.openid.OPEN_ID_SERVICE"
                    // If binding fails, nothing is waited for and helper.a is still null, so "" is
                    // returned.
                    if (applicationContext.bindService(intent, helper.e, Context.BIND_AUTO_CREATE)) {
                        // 等待服务连接，最多 3 秒
                        synchronized(helper.d) {
                            // wait needs the monitor of helper.d, hence the inner lock. It returns
                            // when notified or after 3000 ms. An interrupt is only printed, and
                            // the null check below still runs.
                            try {
                                (helper.d as java.lang.Object).wait(3000L)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // The service may still be unconnected after the timeout; callers then get "".
                    if (helper.a == null) {
                        ""
                    } else {
                        try {
                            helper.a(applicationContext, "OUID")
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                            ""
                        }
                    }
                } else {
                    try {
                        helper.a(applicationContext, "OUID")
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        ""
                    }
                }
            }
        }

        @JvmStatic
        fun unwrapResult(result: Any?, continuation: sa.d_2<*>?): Any? {
            // 返回 Result 的原始值：异常完成时为失败值，否则为结果本身
            if (result is v_2) {
                return BookInfoEditHelper.createFailure(result.a)
            }

            return result

        }

        @JvmStatic
        fun signum(i: Int): Int {
            return if (i < 0) -1 else if (i > 0) 1 else 0
        }

        @JvmStatic
        fun countEntries(map: mb.d_2<*, *>): Int {
            return map.a().size
        }

        @JvmStatic
        fun createTypeCheckerState(
            errorTypeEqualsToAnything: Boolean,
            stubTypesEqualToAnything: Boolean = true,
            typeSystemContext: hd.a_2 = hd.n_2.a,
            kotlinTypePreparator: hd.c = hd.c.a_2.a,
            kotlinTypeRefiner: hd.d_2 = hd.d_2.a_2.a
        ): v0_2
        {
            // The third argument is always true.
            return v0_2(
                errorTypeEqualsToAnything,
                stubTypesEqualToAnything,
                true,
                typeSystemContext,
                kotlinTypePreparator,
                kotlinTypeRefiner
            )
        }

        @JvmStatic
        fun findSubstitutedType(g1: g1_2, type: i_2, visitedTypes: HashSet<jd.n_2>): i_2? {
            val constructor = g1.w(type)
            // 已访问过的类型构造器，避免无限递归
            if (!visitedTypes.add(constructor)) {
                return null
            }

            val upperBound: o_2? = g1.l(constructor)

            if (upperBound != null) {

                val typeWithEnhancement: i_2 = g1.J(upperBound)
                val substitutedUpperBound: i_2 = findSubstitutedType(g1, typeWithEnhancement, visitedTypes)
                    ?: return null

                val isNullableType: Boolean = g1.G(g1.w(typeWithEnhancement))
                        || (typeWithEnhancement is jd.k_2 && g1.D(typeWithEnhancement))

                if (substitutedUpperBound is jd.k_2 && g1.D(substitutedUpperBound)
                    && g1.s(type) && isNullableType
                ) {
                    return g1.o0(typeWithEnhancement)
                }

                if (!g1.s(substitutedUpperBound) && g1.u(type)) {
                    return g1.o0(substitutedUpperBound)
                }
                return substitutedUpperBound
            } else {

                val isNullableType: Boolean = g1.G(constructor)

                // When g1.G is false for the constructor, the type is returned as is.
                if (!isNullableType) {
                    return type
                }

                val unwrappedType: i_2 = g1.i0(type) ?: return null


                val substitutedType: i_2 = findSubstitutedType(g1, unwrappedType, visitedTypes)
                    ?: return null

                if (g1.s(type)) {
                    if (g1.s(substitutedType) || (substitutedType is jd.k_2 && g1.D(substitutedType))) {
                        return type
                    }
                    return g1.o0(substitutedType)
                } else {
                    return substitutedType
                }
            }
        }

        /**
         * Converts an array of Annotation objects to a list of [xb.e] objects.
         */
        @JvmStatic
        fun wrapAnnotations(annotations: Array<Annotation>): List<xb.e> {
            return annotations.map { xb.e(it) }
        }

        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: pc.c): xb.e? {
            // Check each annotation in the annotations array
            for (annotation in annotations) {
                val annotationType: Class<out Annotation> = annotation.annotationClass.java
                if (xb.d_2.a(annotationType).b() == fqName) {
                    return xb.e(annotation)
                }
            }
            // Return null if the annotation is not found
            return null
        }


        /**
         * Gets a flat list of all child nodes for a given parse tree node.
         */
        @JvmStatic
        fun getChildren(node: ke.j_2): List<Any?> {
            val children = mutableListOf<Any?>()
            for (i in 0 until node.childCount) {
                children.add(node.getChild(i))
            }
            return children
        }

        @JvmStatic
        fun closeSafely(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // Without a cause, a failure from close propagates. With a cause, it is attached
                // to that cause so the original error is not masked.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        addSuppressedException(cause, closeException)
                    }
                }
            }
        }

        /**
         * Recursively flattens the parse tree into a flat list of nodes.
         */
        @JvmStatic
        fun flattenTree(node: ke.d_2): List<Any?> {
            val nodes = mutableListOf<Any?>()
            // Pre-order: each node comes before its children. Recursion depth equals tree depth.
            nodes.add(node)
            val childCount = node.childCount
            for (i in 0 until childCount) {
                nodes.addAll(flattenTree(node.getChild_2(i)))
            }
            return nodes
        }

        /**
         * Generates a readable string for any node in the parse tree.
         */
        @JvmStatic
        fun getNodeText(node: ke.j_2, ruleNames: List<String>?): String {
            if (ruleNames != null) {
                when (node) {
                    is c0_2 -> {
                        // For a c0_2 node, altNumber 0 prints only the rule name; otherwise the
                        // text looks like "expr:2".
                        val ruleName = ruleNames[node.ruleContext.ruleIndex]
                        val altNo = node.altNumber
                        return if (altNo != 0) {
                            "$ruleName:$altNo"
                        } else {
                            ruleName
                        }
                    }

                    is ke.b_2 -> {
                        return node.toString()
                    }

                    is ke.h_2 -> {
                        val token = node.a()
                        // A null token falls through to the payload text below.
                        if (token != null) {
                            return token.text
                        }
                    }
                }
            }
            val payload = node.payload
            return if (payload is d0_2) {
                payload.text
            } else {
                node.payload.toString()
            }
        }

        /**
         * Finds the static scope of the nearest superclass, walking up the hierarchy.
         */
        @JvmStatic
        fun getSuperClassDescriptor(e1: rb.e): dc.n_2? {
            var baseClass: rb.e? = null
            // Supertypes for which ob.f_2.z is true are skipped, and the first one passing g_2.o
            // is taken.
            for (supertype in e1.k().G0().k()) {
                if (ob.f_2.z(supertype)) {
                    continue
                }
                val descriptor = supertype.G0().l()
                if (g_2.o(descriptor)) {
                    baseClass = descriptor as rb.e
                    break
                }
            }
            if (baseClass == null) {
                return null
            }

            val containingDeclaration = baseClass.i0()

            // If the base class's container is not a dc.n_2, the search moves one level further
            // up. It returns null once no such base class is found.
            return (if (containingDeclaration is dc.n_2) containingDeclaration else null)
                ?: getSuperClassDescriptor(baseClass)
        }

        @JvmStatic
        fun isDynamicType(type: a0_2) = type.J0() is t_2

        @JvmStatic
        fun findByClassId(finder: ic.k_2, classId: pc.b_2): ic.l_2? {
            return finder.b(classId)?.a()
        }


        /**
         * Generates a string representation of a parse tree.
         */
        @JvmStatic
        fun treeToString(t: ke.j_2, ruleNames: List<String>?): String {
            val s = zd.f_2.B(getNodeText(t, ruleNames), false)
            // A leaf prints its text alone. Other nodes print as "(text child child)", for example
            // "(expr a + b)".
            if (t.childCount == 0) {
                return s
            }
            val builder = android.support.v4.media.LayoutUtils.newBuilderWith("(")
            builder.append(zd.f_2.B(getNodeText(t, ruleNames), false))
            builder.append(' ')
            for (i in 0 until t.childCount) {
                if (i > 0) {
                    builder.append(' ')
                }
                builder.append(treeToString(t.getChild(i), ruleNames))
            }
            return builder.append(")").toString()
        }


        @JvmStatic
        fun parseBoolean(value: String?, defaultValue: Boolean = false): Boolean {
            // Null, blank and the literal "null" yield defaultValue.
            if (value.isNullOrBlank() || value == "null") return defaultValue

            // Only "false", "no", "not" or "0" give false, with any letter case and surrounding
            // whitespace. Anything else, for example "maybe", is true.
            return !value.matches(Regex("\\s*(?i)(false|no|not|0)\\s*"))
        }


        /** 从包中读取 33 位时间戳，条件不满足时返回未设置的时间值 */
        @JvmStatic
        fun parseTimestamp(data: x_2, pos: Int, trackType: Int): Long {
            data.F(pos)
            // Any failed check returns -9223372036854775807L; the first check needs at least 5
            // bytes left after seeking to pos.
            if (data.a() < 5) return -9223372036854775807L
            val header = data.f()
            if ((header and 0x800000) != 0) return -9223372036854775807L
            // Bits 8 to 20 of the header must equal trackType. For example, header 0x000120
            // carries 0x001 there.
            if ((header and 0x1FFF00) shr 8 != trackType) return -9223372036854775807L

            if ((header and 0x20) == 0) return -9223372036854775807L
            if (data.u() < 7 || data.a() < 7 || (data.u() and 16) != 16) {
                return -9223372036854775807L
            }

            val buf = ByteArray(6)
            System.arraycopy(data.a, data.b, buf, 0, 6)
            data.b += 6

            // Packs 33 bits: all 8 bits of buf[0] to buf[3] at shifts 25, 17, 9 and 1, plus the
            // top bit of buf[4]. For example, buf[0] = 0x80 with the rest zero gives 2^32. Six
            // bytes are consumed but only five are read.
            return ((buf[0].toLong() and 0xFF) shl 25) or
                    ((buf[1].toLong() and 0xFF) shl 17) or
                    ((buf[2].toLong() and 0xFF) shl 9) or
                    ((buf[3].toLong() and 0xFF) shl 1) or
                    ((buf[4].toLong() and 0xFF) shr 7)
        }


        @JvmStatic
        fun nextIntInRange(random: Random, range: IntRange): Int {
            // An empty range, for example 3..2, has no value to pick from.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }

            val end = range.last
            val start = range.first


            return when {
                end < Int.MAX_VALUE -> {
                    // 情况 1：正常范围 [start, end]
                    random.nextInt(start, end + 1)
                }

                else -> {
                    // 情况 2：end 为 Int.MAX_VALUE
                    if (start > Int.MIN_VALUE) {

                        // end + 1 would overflow at Int.MAX_VALUE, so the range is shifted down by
                        // one and back up. For 5..MAX_VALUE, nextInt(4, MAX_VALUE) gives
                        // 4..MAX_VALUE-1, and + 1 gives 5..MAX_VALUE.
                        random.nextInt(start - 1, end) + 1
                    } else {
                        // 最特殊的情况：[MIN_VALUE, MAX_VALUE]，直接返回 nextInt()
                        random.nextInt()
                    }
                }
            }
        }

        @JvmStatic
        fun randomRangeEmptyMessage(from: Any, until: Any): String {
            return "Random range is empty: [$from, $until)."
        }


        /**
         * Inserts rule nodes deeper in the tree into the results array
         */
        @JvmStatic
        fun collectRuleNodes(
            t: ke.d_2,
            index: Int,
            isParser: Boolean,
            results: MutableList<Any?>
        ) {
            // With isParser set, h_2 nodes are matched by token type; otherwise y_2 nodes are
            // matched by ruleIndex. Children are always visited.
            if (isParser && t is ke.h_2) {
                if (t.a().type == index) {
                    results.add(t)
                }
            } else if (!isParser && t is y_2) {
                if (t.ruleIndex == index) {
                    results.add(t)
                }
            }
            for (i in 0 until t.childCount) {
                collectRuleNodes(t.getChild_2(i), index, isParser, results)
            }
        }

        /**
         * 按新的参数类型复制旧的值参数
         */
        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: Collection<a0_2>,
            oldValueParameters: Collection<d1_2>,
            newOwner: rb.a_2
        ): List<o0_2> {
            newValueParameterTypes.size
            oldValueParameters.size
            // zip stops at the shorter collection, so extra types or parameters are dropped.
            return newValueParameterTypes.zip(oldValueParameters)
                .map { (newValueParameterType, oldValueParameter) ->
                    o0_2(
                        newOwner,
                        null,
                        oldValueParameter.index,
                        oldValueParameter.annotations,
                        oldValueParameter.name,
                        newValueParameterType,
                        oldValueParameter.v0(),
                        oldValueParameter.m0(),
                        oldValueParameter.l0(),
                        if (oldValueParameter.p0() != null) {
                            // A new value is derived from the owner and the new type only when the
                            // old parameter has p0() set; otherwise null is passed.
                            wc.a_2.k(newOwner).i().g(newValueParameterType)
                        } else null,
                        oldValueParameter.source
                    )
                }
        }


    }
}
