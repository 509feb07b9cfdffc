package com.milavik.qbk.ui.widget.prefs

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.preference.ListPreference
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.action.AdapterClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.databinding.ItemIconPreferenceBinding
import com.milavik.qbk.utils.gone
import viewbinding.viewBinding

/**
 * A list preference whose choices show an icon each ([entryIcons], in the order of the entries);
 * a tap opens the [IconDialog] to pick one.
 */
class IconListPreference(context: Context, attrs: AttributeSet? = null) : ListPreference(context, attrs) {

    var entryIcons: List<Drawable?> = emptyList()

    override fun onClick() {
        val activity = context as? FragmentActivity ?: return
        IconDialog().also { dialog ->
            dialog.preference = this
            dialog.onChanged = { value -> if (callChangeListener(value)) this.value = value }
        }.show(activity.supportFragmentManager, key)
    }

    /** The choices of an [IconListPreference], the stored one checked; [onChanged] gets the value picked. */
    class IconDialog : BaseDialogFragment(R.layout.dialog_recycler_view) {

        @JvmField
        var onChanged: ((String) -> Unit)? = null
        var preference: IconListPreference? = null
        private val binding by viewBinding(DialogRecyclerViewBinding::bind)

        override fun initView(view: View, savedInstanceState: Bundle?) {
            val pref = preference ?: return dismissAllowingStateLoss()
            binding.toolbar.title = pref.title
            binding.loadingView.gone()
            binding.firstTextView.gone()
            binding.secondTextView.gone()
            binding.thirdTextView.text = getString(R.string.cancel)
            binding.thirdTextView.setOnClickListener { dismissAllowingStateLoss() }
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = Adapter(pref).apply { setItems(pref.entryValues?.indices?.toList()) }
        }

        inner class Adapter(private val pref: IconListPreference) :
            RecyclerAdapter<Int, ItemIconPreferenceBinding>(requireContext()) {

            override fun getViewBinding(parent: ViewGroup): ItemIconPreferenceBinding {
                val root = inflater.inflate(R.layout.item_icon_preference, parent, false) as RelativeLayout
                return ItemIconPreferenceBinding(root, root.findViewById<ImageView>(R.id.icon), root.findViewById<CheckedTextView>(R.id.title))
            }

            override fun convert(holder: ItemViewHolder, binding: ItemIconPreferenceBinding, item: Int, payloads: MutableList<Any>) {
                binding.icon.setImageDrawable(pref.entryIcons.getOrNull(item))
                binding.title.text = pref.entries?.getOrNull(item)
                binding.title.isChecked = pref.entryValues[item] == pref.value
                binding.root.setOnClickListener(AdapterClickListener(this@IconDialog, pref.entryValues[item], 8))
            }
        }
    }
}
