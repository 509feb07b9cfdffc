package app.click

import androidx.lifecycle.Observer
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.ui.book.info.BookInfoActivity

/** Observers chosen by kind: kind 4 shows on the book screen how many other sources have the book. */
class TagObserver(private val activity: BookInfoActivity, private val kind: Int) : Observer<List<SearchBook>> {
    override fun onChanged(sources: List<SearchBook>) {
        activity.binding.ltSource.tvSource.text = "${sources.size}个书源"
    }
}
