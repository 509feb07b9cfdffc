package com.milavik.qbk.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * Text field that offers earlier values in a drop-down; each offered value has a button that
 * removes it and tells delCallBack.
 */
class AutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatAutoCompleteTextView(context, attrs) {

    var delCallBack: ((String) -> Unit)? = null

    init {
        threshold = 0
        setOnClickListener { if (adapter != null && adapter.count > 0) showDropDown() }
    }

    override fun enoughToFilter(): Boolean = true

    fun setFilterValues(values: List<String>?) {
        setAdapter(if (values == null) null else ValuesAdapter(values.toMutableList()))
    }

    private inner class ValuesAdapter(val values: MutableList<String>) :
        ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, values) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val value = getItem(position) ?: ""
            val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            val pad = (12 * resources.displayMetrics.density).toInt()
            row.addView(TextView(context).apply {
                text = value
                setPadding(pad, pad, pad, pad)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(TextView(context).apply {
                text = "×"
                setPadding(pad, pad, pad, pad)
                setOnClickListener {
                    remove(value)
                    delCallBack?.invoke(value)
                }
            })
            row.setOnClickListener {
                setText(value)
                dismissDropDown()
            }
            return row
        }
    }
}
