/*
 * Binds a list of RssSource rows, each showing the source name and its icon loaded into the cover
 * image. Listeners are attached once per view holder and look up the current item from the
 * holder's layout position at click time, so a recycled holder reports the row it now shows. A
 * long press forwards that item to the owner's CallBack as an edit.
 */
package com.milavik.qbk.ui.main.rss

import com.milavik.qbk.R
import android.app.Activity
import android.view.ViewGroup
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.RssSource
import com.milavik.qbk.databinding.ItemRssBinding
import flow.ImageFlowUtils

class RssAdapter(activity: Activity, val callBack: CallBack) :
    RecyclerAdapter<RssSource, ItemRssBinding>(activity) {

    interface CallBack {
        fun onEdit(source: RssSource)

        fun onDelete(source: RssSource)

        fun onTop(source: RssSource)

        fun onToggle(source: RssSource)
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun getViewBinding(parent: ViewGroup): ItemRssBinding {
        return ItemRssBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemRssBinding,
        item: RssSource,
        payloads: MutableList<Any>
    ) {
        binding.run {
            title.text = item.sourceName
            // The same placeholder covers loading and a failed or missing sourceIcon.
            ImageFlowUtils.loadImage(activity, item.sourceIcon)
                .centerCrop()
                .placeholder(R.drawable.image_rss_placeholder)
                .error(R.drawable.image_rss_placeholder)
                .into(cover)
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemRssBinding) {
        binding.root.setOnClickListener {
            getItemByLayoutPosition(holder.layoutPosition)?.let {

            }
        }
        // Returning true consumes the long press even when no item is found.
        binding.root.setOnLongClickListener {
            getItemByLayoutPosition(holder.layoutPosition)?.let { callBack.onEdit(it)
            }
            true
        }
    }

}
