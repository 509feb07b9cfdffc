/*
 * Consumes every long click by returning true, doing nothing else.
 */
package app.read.ads

import android.view.View

class NoOpLongClickListener(enabled: Boolean) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = true
}
