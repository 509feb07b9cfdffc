/*
 * Native ad template that returns a new NativeViewGdtSimple1 for every request, whatever view type
 * is asked for.
 */
package app.read.ads

import com.library.sdklibrary.core.custom.native_.BaseNativeTemplate
import com.library.sdklibrary.core.custom.native_.BaseNativeView
import com.library.sdklibrary.gdt.native_.view.NativeViewGdtSimple1

class GdtNativeTemplate : BaseNativeTemplate() {
    override fun getNativeView(viewType: String): BaseNativeView {
        return NativeViewGdtSimple1()
    }

}
