package rsssort

import com.milavik.qbk.ui.rss.article.RssSortActivity

/** The feed and its sorts are read: [activity] shows a page of articles for each sort. */
class SortCallback(private val activity: RssSortActivity) : () -> Unit {
    override fun invoke() = activity.upFragments()
}
