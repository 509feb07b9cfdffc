package com.milavik.qbk.ui.book.read

import androidx.activity.viewModels
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.databinding.ActivityBookReadBinding

/**
 * Base of the reading screen: the page, its menus and the ad area ([ActivityBookReadBinding]) and
 * the model that opens the book, full screen without the status bar.
 */
abstract class FullBaseReadBookActivity :
    VMFullBaseActivity<ActivityBookReadBinding, ReadBookViewModel>(false) {

    override val binding by lazy { ActivityBookReadBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<ReadBookViewModel>()

    companion object {
        const val FLAG = 0
    }
}
