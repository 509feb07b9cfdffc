package app.util

import ab.p_2
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import c6.ReturnData
import cd.s_2
import com.google.gson.Gson
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import gd.a0_2
import gd.b1_2
import gd.f1_2
import gd.h0_2
import gd.h1_2
import gd.j1_2
import gd.k1_2
import gd.m0_2
import gd.u0_2
import gd.u_2
import gd.w0_2
import gd.y_2
import i6.l_2
import ib.m_2
import java.io.File
import java.security.Provider
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.OffsetTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalField
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import na.x_2
import ob.f_2
import ob.j_2
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.Text
import rb.f0_2
import rb.h_2
import rb.i_2
import rb.y0_2
import rb.z0_2
import rd.i0_2
import rd.l1_2
import rd.o1_2
import rd.t_2
import rd.v0_2
import rd.v_2
import t4.q_2
import t9.DialogUtils
import t9.GsonUtils
import t9.ListType
import x6.ItemClickListener
import zb.e0_2

object CommonUtils : s_2 {

    val EMPTY = wd.s_2("EMPTY")
    val OFFER_SUCCESS = wd.s_2("OFFER_SUCCESS")
    val OFFER_FAILED = wd.s_2("OFFER_FAILED")
    val POLL_FAILED = wd.s_2("POLL_FAILED")
    val ENQUEUE_FAILED = wd.s_2("ENQUEUE_FAILED")
    val ON_CLOSE_HANDLER_INVOKED = wd.s_2("ON_CLOSE_HANDLER_INVOKED")
    val CONDITION_FALSE: Any = wd.s_2("CONDITION_FALSE")

    fun getSystemServiceByName(s1:String):Any?
    {
       return mf.a_2.b().getSystemService(s1)
    }
    

    fun getCurrentJob(
        context: sa.f_2
    ):l1_2
    {
        return checkNotNull(context[l1_2.b_2.a]) { "Current context doesn't contain Job in it: $context" }

    }
    fun <T> invokeBlock(
        h:fd.h_2<T>,
        p:m_2<*>
    ):T
    {
        return h.invoke()
    }
    fun findAllPatterns(
        pure : Boolean,
        matrix : x4.b_2
    ):List<Array<q_2?>>
    {
        val result : MutableList<Array<q_2?>> = ArrayList()
        var row = 0
        var startCol = 0
        var foundFinders = false
        // Each pass stores eight slots per pattern. The first pass's [top start, top end, bottom
        // start, bottom end] go to slots 0,4,1,5 through TOP_ROW_ORDER. The second pass's go to
        // slots 6,2,7,3 through BOTTOM_ROW_ORDER.
        while (row < matrix.b) {
            val pattern = arrayOfNulls<q_2>(8)
            var pattern1 = findLinePoints(matrix,matrix.b,matrix.a,row,startCol,FIRST_PASS_WIDTHS)
            for(j in TOP_ROW_ORDER.indices)
            {
                pattern[TOP_ROW_ORDER[j]] = pattern1[j]
            }
            var startRow = row
            if(pattern[4] != null)
            {
                startCol = pattern[4]!!.a.toInt()
                startRow = pattern[4]!!.b.toInt()
            }

            // The second pass starts at the column and row of the first pass's top-row end (slot
            // 4), so it looks to the right of the first pattern. When the first pass missed, it
            // reuses the current row and startCol.
            pattern1 = findLinePoints(matrix,matrix.b,matrix.a,startRow,startCol,SECOND_PASS_WIDTHS)
            for(j in BOTTOM_ROW_ORDER.indices)
            {
                pattern[BOTTOM_ROW_ORDER[j]] = pattern1[j]
            }
            // Slot 0 is null only when the first pass failed, and slot 3 only when the second pass
            // failed. findLinePoints fills its four points together or clears them all.
            if(pattern[0] == null && pattern[3] == null)
            {
                if(!foundFinders)
                {
                    // With no pattern found since the last restart, scanning stops and whatever
                    // was collected is returned. A first scan that fails yields an empty list.
                    return result
                }else
                {
                    // skip the rows covered by the patterns found so far
                    for(oldPattern in result)
                    {
                        // Moves row to the lowest bottom row of any stored pattern, then 5 rows
                        // further, so the next scan starts below them at column 0.
                        if(oldPattern[1] != null)
                        {
                            row = Math.max(row.toFloat(),oldPattern[1]!!.b).toInt()
                        }
                        if(oldPattern[3] != null)
                        {
                            row = Math.max(row,oldPattern[3]!!.b.toInt())
                        }
                    }
                    row+=5
                    startCol = 0
                    foundFinders = false
                    continue
                }
            }
            result.add(pattern)
            // When pure is false, at most one pattern is returned.
            if(!pure)
            {
                break
            }
            val skipped:Int
            // Either the second pass filled slots 2 and 3 together, or slot 0 is set and so slot 4
            // is too. One of these branches therefore has a non-null point. Scanning continues on
            // that top row, to the right of the match.
            if(pattern[2] != null)
            {
                startCol = pattern[2]!!.a.toInt()
                skipped = pattern[2]!!.b.toInt()
            }else
            {
                startCol = pattern[4]!!.a.toInt()
                skipped = pattern[4]!!.b.toInt()
            }
            row = skipped
            foundFinders = true
        }
        return result

    }
    fun ensureActive(
        context: sa.f_2
    )
    {
        // A context without a job passes. A job that is no longer active makes this throw what d()
        // returns.
        val job = context[l1_2.b_2.a]
        if (job != null)
        {
            if (!job.isActive) {
                throw job.d()
            }
        } else {
            return
        }
    }
    fun isJobActive(
        context: sa.f_2
    ): Boolean
    {
        // A context without a job counts as inactive, unlike in ensureActive.
        val job = context[l1_2.b_2.a]
        return job != null && job.isActive
    }
    val FIRST_PASS_WIDTHS:IntArray = intArrayOf(8,1,1,1,1,1,1,3)
    val SECOND_PASS_WIDTHS:IntArray = intArrayOf(7,1,1,3,1,1,1,2,1)
    val BOTTOM_ROW_ORDER:IntArray = intArrayOf(6,2,7,3)
    val TOP_ROW_ORDER:IntArray = intArrayOf(0,4,1,5)

    // Scans down from startI for rows matching line_widths; returns the first and last matching row's start/end points.
    fun findLinePoints(
        matrix: x4.b_2,
        maxI : Int,
        maxJ : Int,
        startI : Int,
        minJ: Int,
        line_widths : IntArray
    ): Array<q_2?> {
        // Slots 0 and 1 hold the start and end of the topmost matching row. Slots 2 and 3 hold
        // those of the last row tracked below it.
        val result = arrayOfNulls<q_2>(4)
        //用于存储一行的宽度的结果
        val lastRowCounts = IntArray(line_widths.size)
        var i = startI
        var done = false
        while (i < maxI) {
            // Probes every fifth row (see i += 5). After a hit it walks upward one row at a time
            // to the first row that still matches.
            val pattern = findPattern(
                matrix, minJ,i, maxJ, false, line_widths,lastRowCounts
            )
            if (pattern != null) {
                var rowPattern: IntArray = pattern
                while (i > 0) {
                    i--
                    val previousRowPattern = findPattern(
                        matrix, minJ,i, maxJ, false, line_widths,lastRowCounts
                    )
                    if (previousRowPattern != null) {
                        rowPattern = previousRowPattern
                    } else {
                        // Undoes the step onto the non-matching row, so i is the topmost matching
                        // row.
                        i++
                        break
                    }
                }
                result[0] = q_2(
                    rowPattern[0].toFloat(),
                    i.toFloat()
                )
                result[1] = q_2(
                    rowPattern[1].toFloat(),
                    i.toFloat()
                )
                done = true
                break
            }
            i+=5
        }
        var stopRow = i + 1
        if(done)
        {
            var barcodeCenter = intArrayOf(result[0]!!.a.toInt(),result[1]!!.a.toInt())
            var skippedRowCount = 0
            while (stopRow<maxI)
            {
               val fin = findPattern(
                   matrix,barcodeCenter[0],stopRow,maxJ,false, line_widths,lastRowCounts
               )
               // A row counts only if both ends lie within 5 pixels of the previous match. This
               // lets the tracked edges drift slowly.
               if(fin !=null && Math.abs(barcodeCenter[0] - fin[0]) < 5 && Math.abs(barcodeCenter[1] - fin[1]) < 5)
               {
                   barcodeCenter = fin
                   skippedRowCount = 0
               }else
               {
                   // Tracking stops at the 27th consecutive miss. Up to 26 misses in a row are
                   // bridged.
                   if(skippedRowCount > 25)
                   {
                       break
                   }
                   skippedRowCount++
               }
               stopRow++
            }
            // Backs out the trailing misses and the row that ended the loop. stopRow is left on
            // the last matching row, both on a break and when maxI is reached.
            stopRow -= skippedRowCount + 1
            result[2] = q_2(barcodeCenter[0].toFloat(),stopRow.toFloat())
            result[3] = q_2(barcodeCenter[1].toFloat(),stopRow.toFloat())
        }
        // Spans shorter than 10 rows are dropped. When nothing matched, stopRow - i is 1, so the
        // result stays all null.
        if(stopRow - i < 10)
        {
            Arrays.fill(result,null)
        }
        return result

    }


    // Looks in the row for a run of modules matching pattern; returns its start and end column.
    fun findPattern(
        matrix: x4.b_2,
        startX: Int,
        row: Int,
        maxJ: Int,
        whiteFirst: Boolean,
        pattern: IntArray,
        counters: IntArray
    ): IntArray? {
        Arrays.fill(counters, 0, counters.size, 0)
        var x = startX
        var pixelDrift = 0
        // Steps left over at most three set pixels. A start column inside a set run is then
        // counted from nearer that run's beginning.
        while (matrix.c(x, row) && x > 0) {
            if (pixelDrift++ >= 3) {
                break
            }
            x--
        }
        val patternLength = pattern.size
        var counterPosition = 0
        var patternStart = x
        var isWhite = whiteFirst
        while (x < maxJ) {
            // The counter for the current run grows while pixels keep its colour. With whiteFirst
            // false, counters[0] counts set pixels.
            if (matrix.c(x, row) != isWhite) {
                counters[counterPosition]++
            } else {
                // Once every counter holds a run, the window is tested. On failure it slides by
                // one set/unset pair, so the next window still starts with the same colour.
                if (counterPosition == patternLength - 1) {
                    if (computeRatioError(counters, pattern, 0.8f) < 0.42f) {
                        return intArrayOf(patternStart, x)
                    }
                    // Example: counters 3,2,… advance patternStart by 5 and shift counters[2..]
                    // down by two places.
                    patternStart += counters[0] + counters[1]
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1)
                    counters[counterPosition - 1] = 0
                    counters[counterPosition] = 0
                    counterPosition--
                } else {
                    counterPosition++
                }
                counters[counterPosition] = 1
                isWhite = !isWhite
            }
            x++
        }
        // A run still open at maxJ is tested once more. Its end is reported as x - 1, the last
        // column read.
        return if (counterPosition == patternLength - 1 && computeRatioError(
                counters,
                pattern,
                0.8f
            ) < 0.42f
        ) intArrayOf(patternStart, x - 1) else null
    }
    /**
     * Returns the mean per-pixel deviation from the pattern scaled to the run's size. It returns
     * infinity if the runs are narrower than one pixel per module, or if any single run is off by
     * more than maxIndividualError modules.
     */
    fun computeRatioError(
        moduleSize: IntArray, pattern: IntArray, maxIndividualError: Float
    ): Float {
        var totalModuleSize = 0
        var totalPattern = 0
        val patternLength = moduleSize.size
        for (i in 0 until patternLength) {
            totalModuleSize += moduleSize[i]
            totalPattern += pattern[i]
        }
        if (totalModuleSize < totalPattern) {
            return Float.POSITIVE_INFINITY
        }
        // Example: FIRST_PASS_WIDTHS sums to 17. Counters totalling 34 give a unit of 2.0 pixels,
        // so each run may differ from its width × 2 by at most 1.6 pixels.
        val unitBarcodeModuleSize = totalModuleSize.toFloat() / totalPattern
        val maxIndividualVariance = maxIndividualError * unitBarcodeModuleSize
        var totalVariance = 0.0f
        for (x in 0 until patternLength) {
            val counter = moduleSize[x]
            val scaledPattern = pattern[x] * unitBarcodeModuleSize
            val variance =
                if (counter > scaledPattern) counter - scaledPattern else scaledPattern - counter.toFloat()
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY
            }
            totalVariance += variance
        }
        return totalVariance / totalModuleSize
    }


    /**
     * Empty segments are skipped: ("a", "", "b") gives base/a/b.
     */
    fun resolveSubFile(file:File,vararg subDirFiles:String):File{
        val baseDir = file.absolutePath
        val file1 = StringBuilder(baseDir)
        for(s_a in subDirFiles)
        {
            if(s_a.isNotEmpty())
            {
                file1.append(File.separator).append(s_a)
            }
        }
        return File(file1.toString())
    }
    fun dpToPx(
        context: Context,
        dp: Float
    ): Int
    {
        // toInt truncates, so 1.5 px becomes 1.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()

    }


    fun getMimeType(url:String?):String?{
        // The extension is lowercased with Locale.ROOT. A null URL or an unlisted extension gives
        // null. A URL without '.' is matched as a whole.
        val extension = url?.substringAfterLast(".")?.lowercase(java.util.Locale.ROOT)
        return when(extension){
            "apk"->"application/vnd.android.package-archive"
            "jpeg","jpg"->"image/*"
            "png"->"image/*"
            "wav","mp3","ogg","mid","xmf","m4a"->"video/*"
            "bmp"->"image/*"
            "gif"->"image/*"
            "3gp","mp4"->"audio/*"
            "txt","json"->"text/plain"
            else->null
        }
    }


    fun showSingleChoiceDialog(context: Context,title:CharSequence?,items:List<*>,p:p_2<DialogInterface, Int, x_2>)
    {
        val dialog = AlertDialog.Builder(context).apply {
            setTitle(title)
            setItems(items.map { it.toString() }.toTypedArray(), ItemClickListener(p, 0))
        }.show()
        DialogUtils.styleDialog(dialog)
    }
    fun showListDialog(context: Context,items: List<*>,p:p_2<DialogInterface, Int, x_2>)
    {
        val dialog = AlertDialog.Builder(context).apply {
            setItems(items.map { it.toString() }.toTypedArray(), ItemClickListener(p, 0))
        }.show()
        DialogUtils.styleDialog(dialog)
    }

    fun isTargetAppInstalled(context: Context):Boolean
    {
        val packageManager = context.packageManager
        // The list includes only packages visible to this app under Android's package visibility
        // rules.
        val installedPackages = packageManager.getInstalledPackages(0)
        return installedPackages.any {
            it.packageName.equals("com.ss.android.ugc.aweme") || it.packageName.equals("com.ss.android.ugc.aweme.lite")
        }
    }

    fun isMainAppInstalled(context: Context):Boolean
    {
        var boolean = false
        val packageManager = context.packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        for(packageInfo in installedPackages)
        {
            if(packageInfo.packageName.equals("com.ss.android.ugc.aweme"))
            {
                boolean = true
            }
        }
        return boolean
    }
    fun getAttributeValue(element: Element,namespaceURI:String?,localName:String):String
    {    val attributeNS = element.getAttributeNS(namespaceURI,localName)
        if(l_2.F(attributeNS))
        {
            return element.getAttribute(localName)
        }
        return attributeNS
    }
    fun getElementTexts(element: Element,namespaceURI:String?,localName:String):List<String?>
    {
        val childrenNodes = element.getElementsByTagNameNS(namespaceURI,localName)
        // getElementsByTagNameNS matches all descendants, not only direct children.
        return (0 until childrenNodes.length).map { getDirectText(childrenNodes.item(it) as Element)}
    }
    /**
     * Joins only direct TEXT_NODE children, then trims. Text in nested elements and CDATA sections
     * is left out, and no text gives "".
     */
    fun getDirectText(element: Element?):String?
    {
        if(element == null)
        {
            return null
        }
        return element.childNodes.let {nodes->
            buildString{
                for(i in 0 until nodes.length)
                {
                    val node = nodes.item(i)
                    if(node != null && node.nodeType == Node.TEXT_NODE)
                    {
                        append((node as Text).data)
                    }
                }
            }.trim()
        }

    }
    fun findAttributeValue(document: Document,nameSpaceURI:String?,localName:String,key:String,value:String,valueKey:String):String?
    {
        val elements = document.getElementsByTagNameNS(nameSpaceURI,localName)
        for(x in 0 until elements.length)
        {
            val element = elements.item(x) as Element
            // Returns the first match in document order. The comparison with value ignores case.
            if(value.equals(element.getAttribute(key),true)&&l_2.G(element.getAttribute(valueKey)))
            {
                return element.getAttribute(valueKey)
            }
        }
        return null
    }
    fun findFirstElement(element: Element,nameSpaceURI: String?,tagName:String):Element?{
        // The namespaced lookup is tried first, then a plain tag-name match anywhere below
        // element.
        val qualifiedElement = element.getElementsByTagNameNS(nameSpaceURI,tagName)
        if(qualifiedElement.length != 0)
        {
            return qualifiedElement.item(0) as Element
        }
        val elements = element.getElementsByTagName(tagName)
        return if(elements.length != 0) elements.item(0) as Element else null

    }
    
    /**
     * Missing fields fall back to the field's minimum. Month and day become 1, and hour, minute,
     * second and nano become 0.
     */
    fun getFieldValue(accessor:TemporalAccessor,field: TemporalField):Int
    {
        return if(accessor.isSupported(field)) accessor.get(field) else field.range().minimum.toInt()
    }
    fun temporalToInstant(accessor:TemporalAccessor?):Instant?
    {
        if(accessor == null)
        {
            return null
        }
        // Local types use the system default zone. LocalTime and OffsetTime take today's date.
        return (when(accessor)
        {
         is Instant -> accessor
         is LocalDateTime -> accessor.atZone(ZoneId.systemDefault()).toInstant()
         is ZonedDateTime -> accessor.toInstant()
         is OffsetDateTime -> accessor.toInstant()
         is LocalDate -> accessor.atStartOfDay(ZoneId.systemDefault()).toInstant()
         is LocalTime->accessor.atDate(LocalDate.now()).atZone(ZoneId.systemDefault()).toInstant()
         is OffsetTime ->accessor.atDate(LocalDate.now()).toInstant()
            else -> 
                if(accessor is LocalDate)
                {
                    accessor.atStartOfDay()
                }else
                {
                   // The result is a LocalDateTime, so the recursive call ends in the branch
                   // above. An accessor with only year and month maps to day 1 at 00:00.
                   LocalDateTime.of(
                        getFieldValue(accessor,ChronoField.YEAR),
                        getFieldValue(accessor,ChronoField.MONTH_OF_YEAR),
                        getFieldValue(accessor,ChronoField.DAY_OF_MONTH),
                        getFieldValue(accessor,ChronoField.HOUR_OF_DAY),
                        getFieldValue(accessor,ChronoField.MINUTE_OF_HOUR),
                        getFieldValue(accessor,ChronoField.SECOND_OF_MINUTE),
                        getFieldValue(accessor,ChronoField.NANO_OF_SECOND),
                    )
                }.let { 
                    temporalToInstant(it)
                }
        })
    }
     fun longHash(value: Long): Int
    {
        // Folds the high 32 bits into the low ones, matching Long.hashCode.
        return (value xor (value ushr 32)).toInt()
    }
     fun boxInteger(i: Int): java.lang.Integer
     {
         return java.lang.Integer(i)
     }
     fun toTypeProjection(a0:a0_2):gd.z0_2
     {
        return b1_2(a0)
     }
     fun makeNullable(a0:a0_2):a0_2 = h1_2.j(a0,true)
     fun collectNonDefault(iterable: Iterable<zc.i_2?>):nd.c<zc.i_2>
     {
         val result = nd.c<zc.i_2>()
         for(scope in iterable)
         {
             // Drops nulls and the zc.i_2.b_2.b instance, which is compared by identity.
             if(scope != null && scope !== zc.i_2.b_2.b)
             {
                 result.add(scope)
             }
         }
         return result
     }
     /**
      * Records a type parameter unless it is notNullType's own constructor, whose upper bounds are
      * searched instead. Arguments are skipped when a() holds, when their parameter is in
      * typeParameters, when their constructor is already recorded, or when it equals
      * notNullType's.
      */
     fun collectTypeVariables(type:a0_2,notNullType:a0_2,typeVariables : MutableSet<h_2?>,typeParameters:Set<z0_2>?){
         val typeConstructor = type.G0().l()
         if(typeConstructor is z0_2)
         {
             if(type.G0() != notNullType.G0())
             {
                 typeVariables.add(typeConstructor)
             }else
             {
                 for(bound in typeConstructor.getUpperBounds())
                 {
                     collectTypeVariables(bound,notNullType,typeVariables,typeParameters)
                 }
             }
         }else
         {
             val constructor = type.G0().l() as? i_2
             val parameters:List<z0_2>? = constructor?.l()
             for((i_a,arg)in type.E0().withIndex())
             {
                 val typeParameter = parameters?.getOrNull(i_a)
                 val isVisited = typeParameter != null && typeParameters != null && typeParameters.contains(typeParameter)
                 if(!isVisited && !arg.a() && !typeVariables.contains(arg.getType().G0().l()) && arg.getType().G0() != notNullType.G0())
                 {
                     collectTypeVariables(arg.getType(),notNullType,typeVariables,typeParameters)
                 }
             }
         }
     }


     fun approximateFlexible(j:j1_2,bool: Boolean):j1_2
     {
         return gd.o_2.d.a(j,bool) ?: makeSimpleType(j) ?: j.K0(false)
     }
      fun approximateFlexibleOrDefault(j:j1_2,bool: Boolean,mask: Int):j1_2
      {
        // Bit 0 of mask forces bool to false, so callers passing 1 ignore bool.
        return approximateFlexible(j,if((mask and 1) != 0) false else bool)
      }
     fun approximateSimpleType(h0:h0_2,bool: Boolean):h0_2
     {
         return gd.o_2.d.a(h0,bool) ?: makeSimpleType(h0) ?: h0.N0_2(false)
     }

    fun cancelJob(
        context: sa.f_2,
        cause: CancellationException?
    )
    {
        (context[l1_2.b_2.a])?.cancel(cause)
    }
    fun cancelJobDefault(
        context: sa.f_2,
        cause: CancellationException?,
        mask: Int,
        marker: Any?
    )
    {
        cancelJob(context, null)
    }
    fun createJobDefault(parent: l1_2?, mask: Int, marker: Any?): t_2
    {
        return o1_2(null)
    }

    // Emits the value and then aborts the collecting flow.
    suspend fun emitValue(flow: ud.f_2<Any?>, value:Any?): Nothing
    {
        flow.emit(value)
        throw vd.a_2(flow)
    }
    /**
     * Returns null unless the constructor is a y_2 with at least one member for which h1_2.g
     * holds. The null lets approximateFlexible fall through its ?: chain. LinkedHashSet keeps
     * member order and merges duplicates.
     */
    fun makeSimpleType(a0:a0_2):h0_2?
    {
        val constructor = a0.G0()
        val intersectionType = constructor as? y_2 ?: return null
        val flexible = intersectionType.b
        var changed = false
        val updated = flexible.map {fl->
            if(h1_2.g(fl))
            {
                changed = true
                approximateFlexibleOrDefault(fl.J0(),false,1)
            }else
            {
                fl
            }
        }
        if(!changed)
        {
            return null
        }
        var approximatedBase = intersectionType.a
        if(approximatedBase != null && h1_2.g(approximatedBase))
        {
            approximatedBase = approximateFlexibleOrDefault(approximatedBase.J0(),false,1)
        }
        val newConstructor = y_2(LinkedHashSet(updated))
        newConstructor.a = approximatedBase
        return newConstructor.d()
    }
    /**
     * Only prints to stderr and never throws. A version matches if it equals "4.7.2" exactly or
     * has the same major.minor per getMajorVersion, so "4.7.0" passes and "4.8" warns.
     */
    fun checkVersionCompatibility(toolVersion:String,compileTimeVersion:String){
          val toolVersionMismatch = !"4.7.2".equals(toolVersion) && !getMajorVersion("4.7.2").equals(getMajorVersion(toolVersion))
          val compileTimeVersionMismatch = !"4.7.2".equals(compileTimeVersion) && !getMajorVersion("4.7.2").equals(getMajorVersion(compileTimeVersion))
          if(toolVersionMismatch)
          {
             System.err.printf("ANTLR Tool version %s used for code generation does not match the current runtime version %s",toolVersion,"4.7.2")
          }
          if(compileTimeVersionMismatch)
          {
              System.err.printf("ANTLR Runtime version %s used for parser compilation does not match the current runtime version %s",compileTimeVersion,"4.7.2")
          }
    }

     /**
      * A root name gives null. Otherwise the short name is first looked up in the package named by
      * the parent, for example D in package a.b.C. If that is not a class, the parent is resolved
      * as a class and D is looked up inside it. Recursion ends at the root.
      */
     fun findClassByFqName(c0:rb.c0_2,fqName:pc.c,lookupLocation: yb.b_2):rb.e?{
        if (fqName.d()) {
            return null
        }
        val parentPackageFqName = fqName.e()
        val packageViewDescriptor = c0.X(parentPackageFqName)
        val memberScope = packageViewDescriptor.j()
        val shortName = fqName.g()
        val first = memberScope.g(shortName, lookupLocation)

        if (first is rb.e) {
            return first
        } else {
            val parentFqName = fqName.e()
            val parentClassDescriptor = findClassByFqName(c0,parentFqName,lookupLocation)
            val containingDeclaration = parentClassDescriptor?.P()
            if (parentClassDescriptor != null && containingDeclaration != null) {
                val shortName1 = fqName.g()
                val h = containingDeclaration.g(shortName1, lookupLocation)
                return if (h is rb.e) h  else null
            } else return null
        }
    }
    override fun a(proto:kc.q_2,flexibleId:String,lowerBound : h0_2,upperBound:h0_2):a0_2
    {
        // Only the "kotlin.jvm.PlatformType" id is accepted. Any other id yields an
        // ERROR_FLEXIBLE_TYPE error type.
        if(!flexibleId.equals("kotlin.jvm.PlatformType"))
        {
            return id.k_2.c(
                id.j_2.ERROR_FLEXIBLE_TYPE,flexibleId,lowerBound.toString(),upperBound.toString()
            )
        }
        return if(proto.hasExtension(nc.a_2.g)) ec.f_2(lowerBound,upperBound) else gd.b0_2.c(lowerBound,upperBound)
    }

    fun deleteBookSourcesFromJson(json:String):ReturnData
    {
        runCatching {
            val gson: Gson = GsonUtils.getGson()
            val bookSources = runCatching {
                gson.fromJson<Any?>(json, ListType(BookSource::class.java)) as? List<BookSource>
            }.getOrThrow()
            bookSources?.forEach {bookSource->
                appDb.bookSourceDao.delete(bookSource)
            }
        }.onFailure {error->
            return ReturnData().apply { 
                error.localizedMessage
            }
        }
        return ReturnData().apply { 
            setData("已执行")
        }
    }
    suspend fun joinJob(job:l1_2)
    {
        job.cancel(null)
        job.u()
    }
    fun anyTypeMatches(a0:a0_2,block:ab.l_2<j1_2,Boolean>):Boolean = h1_2.c(a0,block)
    
    /**
     * Null or unparsable JSON, or an empty list, returns a ReturnData with no data. Sources with a
     * blank name or URL are skipped. Each insert runs on its own, so an exception leaves earlier
     * inserts in place.
     */
    fun importBookSourcesFromJson(json:String?):ReturnData{
        if(json != null)
        {
            val jsonItems = mutableListOf<BookSource>()
            val bookSources = BookSource.fromJsonArray(json).getOrNull()
            if (bookSources.isNullOrEmpty()){
                return ReturnData()
            }
            bookSources.forEach {bookSource->
                if (bookSource.bookSourceName.isNotBlank() && bookSource.bookSourceUrl.isNotBlank()) {
                    appDb.bookSourceDao.insert(bookSource)
                    jsonItems.add(bookSource)
                }
            }
            return ReturnData().apply { 
                setData(jsonItems)
            }
        }
        return ReturnData()
    }
    fun substituteArguments(a0:a0_2,element: f1_2,substitutionMap:Map<w0_2,gd.z0_2>,variance: k1_2,typeParametersToEraseOnFailure:Set<z0_2>?):a0_2
    {
        val type = a0.J0()
        // Keeps arguments whose constructors are substituted, star-projects the rest.
        fun replaceArguments(simpleType: h0_2): h0_2
        {
            if(simpleType.G0().getParameters().isEmpty() || simpleType.G0().l() == null)
            {
                return simpleType
            }
            val arguments = simpleType.G0().getParameters().map { typeParameterDescriptor ->
                val argument = a0.E0().getOrNull(typeParameterDescriptor.getIndex())
                if((typeParametersToEraseOnFailure != null && typeParametersToEraseOnFailure.contains(typeParameterDescriptor)) || argument == null || !substitutionMap.containsKey(argument.getType().G0()))
                {
                    m0_2(typeParameterDescriptor)
                }else
                {
                    argument
                }
            }
            return zd.f_2.g0(simpleType,arguments,null,2)
        }
        val approximate: j1_2 = when(type)
        {
            is u_2 -> gd.b0_2.c(replaceArguments(type.b),replaceArguments(type.c_3))
            is h0_2 -> replaceArguments(type)
            else -> throw na.h_2()
        }
        return element.i(l_2.D(approximate,type),variance)
    }
    fun replaceArgumentsWithStarProjections(a0:a0_2):a0_2
    {
        val type = a0.J0()
        fun replaceArguments(simpleType: h0_2): h0_2
        {
            if(simpleType.G0().getParameters().isEmpty() || simpleType.G0().l() == null)
            {
                return simpleType
            }
            return zd.f_2.g0(simpleType,simpleType.G0().getParameters().map { m0_2(it) },null,2)
        }
        val replaced: j1_2 = when(type)
        {
            is u_2 -> gd.b0_2.c(replaceArguments(type.b),replaceArguments(type.c_3))
            is h0_2 -> replaceArguments(type)
            else -> throw na.h_2()
        }
        return l_2.D(replaced,type)
    }

    
    /**
     * Cuts at the second '.' or the first '-', whichever comes first. For example, "4.7.2" gives
     * "4.7", "4.7-SNAPSHOT" gives "4.7", and "4" gives "4".
     */
    fun getMajorVersion(version:String):String{
        var major = -1
        val firstPeriodIndex = version.indexOf('.')
        if(firstPeriodIndex >=0)
        {
            major = version.indexOf('.',firstPeriodIndex + 1)
        }
        val endOfVersion = version.indexOf('-')
        val majorVersionText = run{
            var substringEndIndex = version.length
            if(major >= 0)
            {
               substringEndIndex = Math.min(substringEndIndex,major)
            }
            if(endOfVersion >= 0)
            {
                substringEndIndex = Math.min(substringEndIndex,endOfVersion)
            }
            version.substring(0,substringEndIndex)
        }
        return majorVersionText
    }

    fun <T> getOrWrapCoroutine(d:sa.d_2<T>):rd.l_2<T> = if(d is wd.e<T>) d.j()?.let {
        if (it.C())
        {
            it
        }else
        {
            null
        }
    } ?: rd.l_2(d, 2) else rd.l_2(d,1)
    /**
     * A negative newSize returns the input itself. Otherwise input is truncated or zero-padded,
     * for example [1,2,3] with size 5 gives [1,2,3,0,0]. A null input gives all zeros.
     */
    fun copyOfBytes(bytes:ByteArray?,newSize:Int):ByteArray?{
       if(newSize < 0)
        {
            return bytes
        }
        val result = ByteArray(newSize)
        if(newSize > 0 && !isEmptyBytes(bytes))
        {
            System.arraycopy(bytes,0,result,0, Math.min(bytes!!.size,newSize))
        }
        return result
    }
    fun isEmptyBytes(bytes: ByteArray?): Boolean = bytes == null || bytes.isEmpty()
    fun isEmptyChars(chars: CharArray?): Boolean = chars == null || chars.isEmpty()
    fun containsChar(chars: CharArray?, c: Char): Boolean
    {
        if(chars != null)
        {
            for(element in chars)
            {
                if(c == element)
                {
                    return true
                }
            }
        }
        return false
    }

     /**
      * Walks up to the outermost declaration directly inside an f0_2. Returns null when k has no
      * owner or is itself an f0_2.
      */
     fun getOwnerClassifier(k:rb.k_2):h_2?
     {
         val owner = k.b()
         if(owner == null || k is f0_2)
         {
             return null
         }
         if(owner.b() !is f0_2)
         {
             return getOwnerClassifier(owner)
         }
         return owner as? h_2
     }
     fun getBuiltIns(a0:a0_2):f_2 = a0.G0().i()

     fun childOf(
         c: pc.c,
         text: String
     ): pc.c {
        return c.c(pc.f_2.d(text))
    }

    /**
     * Searches type arguments recursively. Arguments for which a() holds, and those whose
     * parameter is in typeParameters, are never entered.
     */
    fun hasTypeConstructorIn(
        oa:a0_2,
        typeConstructor:w0_2,
        typeParameters: Set<z0_2>?
    ):Boolean
    {
        if(oa.G0() == typeConstructor)
        {
            return true
        }
        val constructor = oa.G0().l() as? i_2
        val parameters : List<z0_2>? = constructor?.l()
        return oa.E0().withIndex().any { typeProjectionAndTypeParameter ->
            val index = typeProjectionAndTypeParameter.index
            val argument = typeProjectionAndTypeParameter.value
            val parameter = parameters?.getOrNull(index)
            if((parameter != null && typeParameters != null && typeParameters.contains(parameter)) || argument.a()){
                false
            }else
            {
                val hasEt = hasTypeConstructorIn(argument.getType(),typeConstructor,typeParameters)
                hasEt
            }
        }

    }
    fun hasRecursiveUpperBound(typeParameter: z0_2, selfConstructor: w0_2?, typeParameters: Set<z0_2>?): Boolean
    {
        val upperBounds = typeParameter.getUpperBounds()
        return upperBounds.any { upperBound ->
            hasTypeConstructorIn(upperBound, typeParameter.k().G0(), typeParameters) && (selfConstructor == null || upperBound.G0() == selfConstructor)
        }
    }
    /**
     * Prefers the first bound whose classifier is a class that is neither an interface nor an
     * annotation class. Otherwise it takes the first bound, and an empty bound list throws
     * NoSuchElementException.
     */
    fun getRepresentativeUpperBound(typeParameter: z0_2): a0_2
    {
        val upperBounds = typeParameter.getUpperBounds()
        return upperBounds.firstOrNull { upperBound ->
            val classDescriptor = upperBound.G0().l() as? rb.e
            classDescriptor != null && classDescriptor.getKind() != rb.f_2.INTERFACE && classDescriptor.getKind() != rb.f_2.ANNOTATION_CLASS
        } ?: upperBounds.first()
    }
    fun childOfPackage(
        d: pc.d_2,
        text: String
    ): pc.c {
        val packageName=
            d.c(pc.f_2.d(text))
        return packageName.i()
    }

    fun getProvider():Provider = BouncyCastleProvider()
    fun withAbbreviatedType(h0:h0_2,abbreviatedType: h0_2):h0_2
    {
        if(i0_2.V(h0))
        {
            return h0
        }
        return gd.a_2(h0, abbreviatedType)
    }
    fun replaceAnnotations(a0: a0_2, newAnnotations: sb.h_2): a0_2
    {
        // The same instance is returned when neither side has annotations.
        if(a0.getAnnotations().isEmpty() && newAnnotations.isEmpty())
        {
            return a0
        }
        return a0.J0().M0(zd.f_2.h0(a0.F0(), newAnnotations))
    }
    fun isSubtypeOf(a0: a0_2, superType: a0_2): Boolean = (hd.b_2.a as hd.k_2).d(a0, superType)
    fun <T> singletonSet(t1:T):Set<T> = Collections.singleton(t1)
    fun <T> setOfVarargs(vararg t1s: T): Set<T> = if(t1s.isNotEmpty()) t1s.toSet() else emptySet()
    fun <T> linkedSetOf(vararg elements: T): LinkedHashSet<T>
    {
        val set = LinkedHashSet<T>(i0_2.d0(elements.size))
        elements.toCollection(set)
        return set
    }
    fun <T> arrayIterator(array: Array<T>): Iterator<T> = bb.a_2(array)
    /**
     * A first that is a LinkedHashSet is modified and returned. Any other first is copied into a
     * new LinkedHashSet. An empty collection returns first unchanged, and a null first returns
     * collection itself without copying.
     */
    fun <T> concatInPlace(first: Collection<T>?, collection: Collection<T>): Collection<T>?
    {
        if(collection.isEmpty())
        {
            return first
        }
        if(first == null)
        {
            return collection
        }
        if(first is LinkedHashSet<T>)
        {
            first.addAll(collection)
            return first
        }
        val set = LinkedHashSet(first)
        set.addAll(collection)
        return set
    }
    fun dpToPxCompat(
        context: Context,
        dp: Float
    ) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    ).toInt()

     /**
      * Rounds half away from zero. At density 1.5, 3 dp gives 5 px and -3 dp gives -5 px.
      */
     fun dpToPxRounded(dp:Int,activity: Activity):Int
     {
         val direction = if(dp>=0) 1 else -1
         return (0.5f*direction + dp*activity.resources.displayMetrics.density).toInt()
     }

    fun createProjection(
        type: a0_2,
        projectionKind: k1_2,
        typeParameter: z0_2?
    ): gd.z0_2 {
        // When the parameter's v() already equals projectionKind, the projection is made INVARIANT
        // instead.
        return b1_2(if (typeParameter?.v() == projectionKind) k1_2.INVARIANT else projectionKind, type)
    }
    fun loadBytes(path:String):ByteArray
    {
        return if(g0.l_2.a(z.i_2.q,path)) bb.h0_2.u(path) else o.a_2.a(path)
    }

    /**
     * Compares by canonical name up the superclass chain, so subclasses match and the class never
     * has to be loaded. Interfaces are not checked.
     */
    fun isProcessCanceledException(e: Throwable): Boolean
    {
        var klass: Class<*>? = e.javaClass
        while (klass != null)
        {
            if(klass.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException")
            {
                return true
            }
            klass = klass.superclass
        }
        return false
    }

    fun disposeOnCancellation(continuation: rd.k_2<*>, handle: rd.u0_2)
    {
        continuation.o(v0_2(handle))
    }

    fun differsFromThree(value: Int): Boolean = value != 3

    fun propertyNameBySetter(methodName: pc.f_2, withIsPrefix: Boolean): pc.f_2? =
        propertyNameByAccessor(methodName, "set", addPrefix = if (withIsPrefix) "is" else null)

    // Derives a property name from an accessor name such as "getFoo" or "setURL".
    fun propertyNameByAccessor(
        methodName: pc.f_2,
        prefix: String,
        removePrefix: Boolean = true,
        addPrefix: String? = null
    ): pc.f_2? {
        if (methodName.b) {
            return null
        }
        val identifier = methodName.getIdentifier()
        // Rejects names that lack the prefix or consist only of it. It also rejects names
        // continuing in lower case, so "settle" with prefix "set" gives null.
        if (!identifier.startsWith(prefix) || identifier.length == prefix.length) {
            return null
        }
        val charAfterPrefix = identifier[prefix.length]
        if (charAfterPrefix in 'a'..'z') {
            return null
        }
        // addPrefix is applied before removePrefix is checked. With "is", "setFoo" gives "isFoo".
        if (addPrefix != null) {
            return pc.f_2.d(addPrefix + identifier.removePrefix(prefix))
        }
        if (!removePrefix) {
            return methodName
        }
        var name = identifier.removePrefix(prefix)
        if (name.isNotEmpty() && e5.a_2.t(name, 0, true)) {
            if (name.length != 1 && e5.a_2.t(name, 1, true)) {
                val current = name
                val firstLowerCaseIndex = current.indices.firstOrNull { !e5.a_2.t(current, it, true) }
                name = if (firstLowerCaseIndex != null) {
                    val end = firstLowerCaseIndex - 1
                    e5.a_2.y(current.substring(0, end)) + current.substring(end)
                } else {
                    e5.a_2.y(current)
                }
            } else if (name.isNotEmpty()) {
                val first = name[0]
                if (first in 'A'..'Z') {
                    name = Character.toLowerCase(first).toString() + name.substring(1)
                }
            }
        }
        if (!pc.f_2.f(name)) {
            return null
        }
        return pc.f_2.d(name)
    }

    /**
     * A configured name always wins. A top-level class in package a.b becomes "a/b/C", and in the
     * root package just "C". A nested class becomes the container's internal name + "$" + name, as
     * in "a/b/Outer$Inner".
     */
    fun computeInternalName(klass: rb.e, typeMappingConfiguration: ic.s_2<*>): String
    {
        val configured = typeMappingConfiguration.e(klass)
        if (configured != null) {
            return configured
        }
        val container = klass.b()
        val name = klass.getName()
        val identifier = (if (name == null || name.b) pc.h_2.d else name).getIdentifier()
        if (container is f0_2) {
            val fqName = container.e()
            return if (fqName.d()) identifier else fqName.b().replace('.', '/') + "/" + identifier
        }
        // Containers other than a package or a class are rejected with IllegalArgumentException.
        val containerClass = container as? rb.e
            ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
        val containerInternalName = typeMappingConfiguration.a(containerClass) ?: computeInternalName(containerClass, typeMappingConfiguration)
        return containerInternalName + "\$" + identifier
    }

    // Maps a Kotlin type to its JVM representation through the given factory.
    fun <T : Any> mapType(
        kotlinType: a0_2,
        factory: ic.i_2<T>,
        mode: ic.t_2,
        typeMappingConfiguration: ic.s_2<T>,
        writeGenericType: ab.q_2<a0_2, T, ic.t_2, x_2>
    ): T {
        // A preprocessed type restarts mapping from the top, with the same mode and callbacks.
        val preprocessed = typeMappingConfiguration.b(kotlinType)
        if (preprocessed != null) {
            return mapType(preprocessed, factory, mode, typeMappingConfiguration, writeGenericType)
        }
        if (i0_2.X(kotlinType)) {
            i0_2.X(kotlinType)
            val builtIns = getBuiltIns(kotlinType)
            val annotations = kotlinType.getAnnotations()
            val receiverType = i0_2.H(kotlinType)
            val contextReceiverTypes = i0_2.y(kotlinType)
            val parameterTypes = i0_2.K(kotlinType).map { it.getType() }
            val attributes = u0_2.c
            val continuationConstructor = j_2.a.g()
            val parameterTypesWithContinuation = parameterTypes + gd.b0_2.g(
                attributes, continuationConstructor, zd.f_2.P(toTypeProjection(i0_2.I(kotlinType))), false, null, 16
            )
            val nullableAnyType = getBuiltIns(kotlinType).q()
            return mapType(
                i0_2.q(builtIns, annotations, receiverType, contextReceiverTypes, parameterTypesWithContinuation, null, nullableAnyType, false)
                    .N0_2(kotlinType.H0()),
                factory, mode, typeMappingConfiguration, writeGenericType
            )
        }
        val typeConstructorMarker = hd.n_2.a.w(kotlinType)
        var jvmType: T? = null
        if (hd.a_2.a_3.K(typeConstructorMarker)) {
            val primitiveType = hd.a_2.a_3.v(typeConstructorMarker)
            if (primitiveType != null) {
                var primitiveJvmType = factory.b(primitiveType)
                val isNullable = hd.a_2.a_3.X(kotlinType) || hd.a_2.a_3.D(kotlinType, e0_2.p)
                if (isNullable) {
                    primitiveJvmType = factory.c(primitiveJvmType)
                }
                jvmType = primitiveJvmType
            } else {
                val arrayElementType = hd.a_2.a_3.u(typeConstructorMarker)
                if (arrayElementType != null) {
                    // The "[" prefix follows the JVM array descriptor form.
                    jvmType = factory.a("[" + xc.c.get(arrayElementType).getDesc())
                } else if (hd.a_2.a_3.d0(typeConstructorMarker)) {
                    val fqName = hd.a_2.a_3.r(typeConstructorMarker)
                    val classId = qb.c.a.g(fqName)
                    if (classId != null) {
                        // When mode.g is off, classes listed in qb.c.o get no jvmType here and
                        // fall through to the later steps.
                        if (!mode.g) {
                            val hasPlatformMapping = qb.c.o.any { it.a == classId }
                            if (!hasPlatformMapping) {
                                jvmType = factory.e(xc.b_2.b(classId).e())
                            }
                        } else {
                            jvmType = factory.e(xc.b_2.b(classId).e())
                        }
                    }
                }
            }
        }
        if (jvmType != null) {
            var mappedType: T = jvmType
            // The same factory.c call used for nullable primitives is applied whenever mode.a is
            // set.
            if (mode.a) {
                mappedType = factory.c(mappedType)
            }
            writeGenericType.invoke(kotlinType, mappedType, mode)
            return mappedType
        }
        val constructor = kotlinType.G0()
        // A y_2 constructor is mapped through its alternative, or through
        // typeMappingConfiguration.f of its members, with arguments star-projected first.
        if (constructor is y_2) {
            val alternative = constructor.a
            return mapType(
                replaceArgumentsWithStarProjections(alternative ?: typeMappingConfiguration.f(constructor.b)),
                factory, mode, typeMappingConfiguration, writeGenericType
            )
        }
        val descriptor = constructor.l()
            ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
        // Error classes map to the fixed name "error/NonExistentClass" and are reported through
        // typeMappingConfiguration.d.
        if (id.k_2.f(descriptor)) {
            val errorType = factory.e("error/NonExistentClass")
            typeMappingConfiguration.d(kotlinType, descriptor as rb.e)
            return errorType
        }
        val isClassDescriptor = descriptor is rb.e
        if (isClassDescriptor && f_2.A(kotlinType)) {
            if (kotlinType.E0().size != 1) {
                throw UnsupportedOperationException("arrays must have one type argument")
            }
            val memberProjection = kotlinType.E0()[0]
            val memberType = memberProjection.getType()
            // An IN_VARIANCE element maps to java/lang/Object. Otherwise the element's mode
            // follows the projection kind unless mode.c is set.
            val elementType = if (memberProjection.b() == k1_2.IN_VARIANCE) {
                factory.e("java/lang/Object")
            } else {
                val projectionKind = memberProjection.b()
                val argumentMode = if (!mode.c) {
                    when (projectionKind) {
                        k1_2.IN_VARIANCE -> mode.h ?: mode
                        k1_2.INVARIANT -> mode.i ?: mode
                        else -> mode.f ?: mode
                    }
                } else {
                    mode
                }
                mapType(memberType, factory, argumentMode, typeMappingConfiguration, writeGenericType)
            }
            return factory.a("[" + factory.d(elementType))
        }
        if (isClassDescriptor) {
            // The retry passes true in the position where mode.b otherwise goes. Because this
            // branch requires !mode.b, expansion is not repeated.
            if (sc.i_2.b(descriptor) && !mode.b) {
                val expandedType = a6.c.i(hd.n_2.a, kotlinType, HashSet()) as a0_2?
                if (expandedType != null) {
                    return mapType(
                        expandedType, factory,
                        ic.t_2(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h, mode.i, false, 512),
                        typeMappingConfiguration, writeGenericType
                    )
                }
            }
            val classType = if (mode.c && f_2.F(descriptor as rb.e)) {
                factory.f()
            } else {
                var classDescriptor = descriptor as rb.e
                typeMappingConfiguration.c(classDescriptor.a_6()) ?: run {
                    // Enum entries map to the internal name of their containing class.
                    if (classDescriptor.getKind() == rb.f_2.ENUM_ENTRY) {
                        classDescriptor = classDescriptor.b() as rb.e
                    }
                    factory.e(computeInternalName(classDescriptor.a_6(), typeMappingConfiguration))
                }
            }
            writeGenericType.invoke(kotlinType, classType, mode)
            return classType
        }
        // Type parameters map through their representative upper bound, made nullable when the
        // original type is. writeGenericType is replaced by nd.b_2.b_5.
        if (descriptor is z0_2) {
            val upperBound = getRepresentativeUpperBound(descriptor)
            return mapType(
                if (kotlinType.H0()) makeNullable(upperBound) else upperBound,
                factory, mode, typeMappingConfiguration, nd.b_2.b_5
            )
        }
        // Anything else must be a y0_2 with mode.j set, and is mapped through its D() type.
        if (descriptor !is y0_2 || !mode.j) {
            throw UnsupportedOperationException("Unknown type $kotlinType")
        }
        return mapType(descriptor.D(), factory, mode, typeMappingConfiguration, writeGenericType)
    }

    // Runs the block undispatched and resumes the scope with its result.
    fun runAndResume(
        owner: wd.q_2<Any?>,
        receiver: Any?,
        block: p_2<Any?, wd.q_2<Any?>, Any?>
    ): Any? {
        // A throwing block is wrapped in v_2 and handed to owner.Y like a normal result. The
        // exception resurfaces only if the resulting state is a v_2.
        val result = try {
            block.invoke(receiver, owner)
        } catch (e2: Throwable) {
            v_2(e2, false, 2)
        }
        if (result === ta.a_2.COROUTINE_SUSPENDED) {
            return ta.a_2.COROUTINE_SUSPENDED
        }
        val state = owner.Y(result)
        if (state === c4.a_2.h) {
            return ta.a_2.COROUTINE_SUSPENDED
        }
        if (state is v_2) {
            throw state.a
        }
        return c4.a_2.v(state)
    }

}
