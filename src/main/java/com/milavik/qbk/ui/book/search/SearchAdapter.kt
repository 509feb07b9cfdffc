/*
 * Binds SearchBook search results into item_search rows through a diffing RecyclerView adapter.
 * When the list changes, the diff callback matches items by name plus author, always reports them
 * as changed, and puts only the differing fields into a Bundle payload. convert then does a full
 * bind when no Bundle payload arrives, or updates only the views named by the Bundle's keys. Row
 * clicks look up the current item and pass its name and author to the CallBack supplied by the
 * owner.
 */
package com.milavik.qbk.ui.book.search

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.milavik.qbk.R
import com.milavik.qbk.base.adapter.DiffRecyclerAdapter
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.databinding.ItemSearchBinding
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SearchAdapter(activity: Activity, @JvmField val callBack: CallBack) :
    DiffRecyclerAdapter<SearchBook, ItemSearchBinding>(activity) {

    /**
     * The getter builds a new callback object each time the property is read.
     */
    override val diffItemCallback: DiffUtil.ItemCallback<SearchBook>
        get() = object : DiffUtil.ItemCallback<SearchBook>() {

            // Two results count as the same book when both name and author match, so entries that
            // share both are treated as one item for moves and payloads.
            override fun areItemsTheSame(oldItem: SearchBook, newItem: SearchBook): Boolean {
                return oldItem.name == newItem.name
                        && oldItem.author == newItem.author
            }

            override fun areContentsTheSame(oldItem: SearchBook, newItem: SearchBook): Boolean {
                // Returning false makes DiffUtil treat every matched pair as changed, so
                // getChangePayload runs for each of them.
                return false
            }

            override fun getChangePayload(oldItem: SearchBook, newItem: SearchBook): Any? {
                val payload = Bundle()
                // The origins count is written every time, so the Bundle is never empty and every
                // matched row takes the partial path in convert. If nothing else differs, the
                // Bundle holds only "origins" and no view is touched.
                payload.putInt("origins", newItem.origins.size)
                if (oldItem.coverUrl != newItem.coverUrl) {
                    payload.putString("cover", newItem.coverUrl)
                }
                if (oldItem.kind != newItem.kind) {
                    payload.putString("kind", newItem.kind)
                }
                if (oldItem.latestChapterTitle != newItem.latestChapterTitle) {
                    payload.putString("last", newItem.latestChapterTitle)
                }
                if (oldItem.intro != newItem.intro) {
                    payload.putString("intro", newItem.intro)
                }

                return payload
            }

        }

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ItemSearchBinding {
        return ItemSearchBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemSearchBinding,
        item: SearchBook,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is examined. A missing payload, or one that is not a Bundle,
        // leads to a full bind of every view.
        val bundle = payloads.getOrNull(0) as? Bundle
        if (bundle == null) {
            binding.apply {
                tvName.text = item.name
                tvAuthor.text = activity.getString(R.string.author_show, item.author)
                // the layout has no view for the latest chapter; the value is only read
                item.latestChapterTitle
                tvIntro.text = item.trimIntro(activity)

                setKinds(binding, item.kindList)
                // The cover load is skipped once the activity is finishing, so no image request
                // starts for a screen that is closing.
                if (!activity.isFinishing) {
                    Glide.with(activity).load(item.coverUrl)
                        .placeholder(R.drawable.image_cover_default)
                        .error(R.drawable.image_cover_default)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivCover)
                }
            }
        } else {
            // Each key in the payload updates only its own view. Keys with no branch here, such as
            // origins, are ignored.
            bundle.keySet().map {
                when (it) {

                    "cover" -> {
                        if (!activity.isFinishing) {
                            Glide.with(activity).load(item.coverUrl)
                                .placeholder(R.drawable.image_cover_default)
                                .error(R.drawable.image_cover_default)
                                .into(binding.ivCover)
                        }
                    }
                    "kind" -> {
                        setKinds(binding, item.kindList)
                    }
                    "last" -> {
                        // the layout has no view for the latest chapter; the value is only read
                        item.latestChapterTitle
                        Unit
                    }
                    "intro" -> {
                        binding.tvIntro.text = item.trimIntro(activity)
                    }
                }
            }
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSearchBinding) {
        binding.root.setOnClickListener {
            // The position is read at click time, so the row's current item is used even after
            // moves. If getItem yields null, the click does nothing.
            getItem(holder.layoutPosition)?.let {
                callBack.onItemClick(it.name, it.author)
            }
        }
    }

    /**
     * Only the first kind is shown, and an empty list hides the type label. For example,
     * ["Fantasy", "Epic"] shows "Fantasy".
     */
    fun setKinds(binding: ItemSearchBinding, kinds: List<String>) {
        if (kinds.isEmpty()) {
            binding.tvType.gone()
        } else {
            binding.tvType.visible()
            binding.tvType.text = kinds[0]
        }
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the single view type 0.
        return 0
    }

    /**
     * Implemented by the adapter's owner to react to a tapped result.
     */
    interface CallBack {
        fun onItemClick(name: String, author: String)
    }

}
