package com.milavik.qbk.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import app.read.ads.HideSearchMenuAction
import app.read.ads.SearchMenuHideAction
import app.read.ads.SearchMenuHideAnimationListener
import app.read.ads.SearchMenuShowAnimationListener
import app.read.ads.SearchSubmitAction
import app.ui.listener2.ClickHandler
import com.milavik.qbk.R
import com.milavik.qbk.databinding.ViewSearchMenuBinding
import com.milavik.qbk.utils.activity
import com.milavik.qbk.utils.visible
import search.SearchResult

/**
 * The search-in-book menu: the search box and "n/total" above; below, the previous and next
 * result, the list of all results, and leaving the search. The results come from the reading
 * screen's search; [callBack] jumps to them.
 */
class SearchMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface CallBack {
        /** Hides the search menu, keeping the results. */
        fun hide()

        /** Leaves the search. */
        fun onSearchExit()

        /** Opens the list of every result for [query]. */
        fun openSearchResult(query: String?)

        /** Shows the place of the selected result. */
        fun refresh()
    }

    val binding = ViewSearchMenuBinding.inflate(LayoutInflater.from(context), this, true)
    val callBack: CallBack get() = activity as CallBack
    @JvmField
    val searchResults = ArrayList<SearchResult>()
    private var selectedIndex = -1

    /** Runs once after the menu has gone. */
    var afterHide: (() -> Unit)? = null

    val isFabVisible: Boolean get() = searchResults.isNotEmpty()

    val selectedSearchResult: SearchResult?
        get() = searchResults.getOrNull(selectedIndex)

    init {
        val click = OnClickListener { onViewClick(this, it) }
        listOf(binding.fabLeft, binding.fabRight, binding.tvMainMenu, binding.vwMenuBg)
            .forEach { it.setOnClickListener(click) }
        binding.tvExit.setOnClickListener(ClickHandler(this, 5))
    }

    fun runMenuIn() {
        visible()
        binding.llSearchBaseInfo.visible()
        binding.llBottomBg.visible()
        binding.vwMenuBg.visible()
        binding.root.startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = 200
            setAnimationListener(SearchMenuShowAnimationListener(this@SearchMenu))
        })
    }

    fun runMenuOut(onHide: (() -> Unit)? = null) {
        afterHide = onHide
        binding.root.startAnimation(AlphaAnimation(1f, 0f).apply {
            duration = 200
            setAnimationListener(SearchMenuHideAnimationListener(this@SearchMenu))
        })
    }

    fun exitSearchMenu(onExit: (() -> Unit)? = null) {
        runMenuOut(onExit ?: HideSearchMenuAction(this))
    }

    /** Shows the count and the selected result after the results changed. */
    fun refreshSearchResults() {
        if (selectedIndex >= searchResults.size) selectedIndex = searchResults.size - 1
        updateSearchResult()
    }

    fun selectSearchResult(index: Int) {
        selectedIndex = index
        updateSearchResult()
    }

    fun updateSearchResult(result: SearchResult? = null) {
        if (result != null) selectedIndex = searchResults.indexOf(result)
        binding.tvCurrentSearchInfo.text =
            if (searchResults.isEmpty()) "0" else "${selectedIndex + 1}/${searchResults.size}"
        binding.fabLeft.visible(isFabVisible)
        binding.fabRight.visible(isFabVisible)
    }

    companion object {
        const val initMarker = 0

        @JvmStatic
        fun onViewClick(menu: SearchMenu, v: View) {
            when (v.id) {
                R.id.fab_left -> if (menu.selectedIndex > 0) {
                    menu.selectSearchResult(menu.selectedIndex - 1)
                    menu.callBack.refresh()
                }
                R.id.fab_right -> if (menu.selectedIndex < menu.searchResults.size - 1) {
                    menu.selectSearchResult(menu.selectedIndex + 1)
                    menu.callBack.refresh()
                }
                R.id.tv_main_menu -> menu.runMenuOut(SearchSubmitAction(menu))
                R.id.vw_menu_bg -> menu.runMenuOut(SearchMenuHideAction(menu))
            }
        }
    }
}
