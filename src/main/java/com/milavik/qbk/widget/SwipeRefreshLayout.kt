package com.milavik.qbk.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Pull-to-refresh container of the list screens.
 */
class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs)
