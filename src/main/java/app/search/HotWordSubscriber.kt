/*
 * Fills the search screen's hot-word list with the words at the indices returned by pickIndices(6,
 * size). In onNext the words come from the stream; in onError they come from the bundled hot.json
 * asset. onSubscribe adds the subscription to the activity's disposables.
 */
package app.search

import com.milavik.qbk.App
import com.milavik.qbk.data.bean.HotBean
import com.milavik.qbk.ui.book.search.SearchActivity
import com.milavik.qbk.ui.book.search.pickIndices
import io.reactivex.disposables.Disposable
import com.alibaba.fastjson.JSON
import observer.BaseObserver
import java.io.File

class HotWordSubscriber(val activity: SearchActivity) : BaseObserver<List<Any>>() {

    // Falls back to the hot words bundled in the assets when loading fails
    override fun onError(e: Throwable) {
        val inputS = App.instance!!.assets.open("extraData" + File.separator + "hot.json")
        // use closes the asset stream after reading it fully, and the bytes are decoded as UTF-8.
        val json = inputS.use { it.readBytes() }.toString(Charsets.UTF_8)
        val mutableList = ArrayList<Any>()
        JSON.parseObject(json, HotBean::class.java)
            .let { bean ->
                val indices = pickIndices(6, bean.hotWords.size)
                indices.mapTo(mutableList) { bean.hotWords[it] }
            }
        activity.hotWordAdapter.setItems(mutableList)
    }

    override fun onNext(hotWords: List<Any>) {
        val mutableList = ArrayList<Any>()
        // Only the chosen indices are copied, so the adapter receives a new list rather than the
        // stream's own list.
        val indices = pickIndices(6, hotWords.size)
        indices.mapTo(mutableList) { i -> hotWords[i] }
        activity.hotWordAdapter.setItems(mutableList)
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposables.add(d)
    }
}
