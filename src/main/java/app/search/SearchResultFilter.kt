/*
 * Filters each batch of search results in place against the activity's hidden-book rules, gives
 * the list to the adapter, then pauses one second. Because the upstream is conflated, batches that
 * arrive during the pause are replaced by newer ones, so the adapter updates at most about once
 * per second.
 */
package app.search

import android.text.TextUtils
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.ui.book.search.ResultActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SearchResultFilter(private val activity: ResultActivity) : FlowCollector<ArrayList<SearchBook>> {
    override suspend fun emit(value: ArrayList<SearchBook>) {
        val list = value
        // With no hidden entries, even the fixed-string check below is skipped and the batch
        // passes through untouched.
        if (activity.hiddenBooks.isNotEmpty()) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val sb = iterator.next()
                // A result whose name contains any of four fixed strings is dropped, whatever the
                // hidden rules say.
                if (sb.name.contains("请输入您要搜索的小说") || sb.name.contains("没有找到您要搜索的小说") || sb.name.contains("没有输入有效关键词") || sb.name.contains("{{book.book_name}}")) {
                    iterator.remove()
                } else {
                    for (bh in activity.hiddenBooks) {
                        if (!TextUtils.isEmpty(bh.author)) {
                            // A leading % makes a substring rule: every % is stripped and the rest
                            // must appear in the name, so %abc hides "xabcx". A non-empty author
                            // must also match exactly.
                            if (bh.name.startsWith("%")) {
                                if (sb.name.contains(bh.name.replace("%", "")) && sb.author == bh.author) {
                                    iterator.remove()
                                    break
                                }
                            } else if (sb.name == bh.name && sb.author == bh.author) {
                                iterator.remove()
                                break
                            }
                        } else if (bh.name.startsWith("%")) {
                            if (sb.name.contains(bh.name.replace("%", ""))) {
                                iterator.remove()
                                break
                            }
                        } else if (sb.name == bh.name) {
                            iterator.remove()
                            break
                        }
                    }
                }
            }
        }
        activity.searchAdapter.setItems(list)
        delay(1000)
    }
}
