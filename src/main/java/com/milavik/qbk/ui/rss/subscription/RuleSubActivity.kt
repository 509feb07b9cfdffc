package com.milavik.qbk.ui.rss.subscription

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import alert.ActivityUtils
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.RuleSub
import com.milavik.qbk.databinding.ActivityRuleSubBinding
import com.milavik.qbk.databinding.DialogRuleSubEditBinding
import com.milavik.qbk.ui.association.ImportBookSourceDialog
import com.milavik.qbk.ui.association.ImportReplaceRuleDialog
import com.milavik.qbk.ui.association.ImportRssSourceDialog
import com.milavik.qbk.ui.widget.recycler.ItemTouchCallback
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import helper.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subscriptions to lists of rules (book sources, RSS sources, replace rules) at a url: add, edit,
 * switch on or off and reorder by dragging; a tap opens its edit dialog, whose 网络导入 opens the
 * list's import dialog.
 */
class RuleSubActivity : BaseActivity<ActivityRuleSubBinding>(), RuleSubAdapter.Callback2 {

    override val binding by lazy { ActivityRuleSubBinding.inflate(layoutInflater) }
    private val adapter by lazy { RuleSubAdapter(this, this) }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvAdd.setOnClickListener { onEdit(RuleSub(customOrder = adapter.itemCount + 1)) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        ItemTouchHelper(ItemTouchCallback(adapter)).attachToRecyclerView(binding.recyclerView)
        launch {
            appDb.ruleSubDao.flowAll().collect {
                adapter.setItems(it)
                if (it.isEmpty()) binding.tvEmpty.visible() else binding.tvEmpty.gone()
            }
        }
    }

    private fun io(block: () -> Unit) {
        launch { withContext(Dispatchers.IO) { block() } }
    }

    /** Opens the import dialog of [ruleSub]'s list. */
    fun openSub(ruleSub: RuleSub) {
        when (ruleSub.type) {
            0 -> DialogHelper.show(this, ImportBookSourceDialog(ruleSub.url, false))
            1 -> DialogHelper.show(this, ImportRssSourceDialog(ruleSub.url, false))
            else -> DialogHelper.show(this, ImportReplaceRuleDialog(ruleSub.url, false))
        }
    }

    override fun onEdit(ruleSub: RuleSub) {
        ActivityUtils.alert(this, "规则订阅", null) {
            val edit = DialogRuleSubEditBinding.inflate(layoutInflater)
            edit.spinner.setSelection(ruleSub.type)
            edit.firstEditText.setText(ruleSub.name)
            edit.secondEditText.setText(ruleSub.url)
            customView { edit.root }
            positiveButton {
                ruleSub.type = edit.spinner.selectedItemPosition
                ruleSub.name = edit.firstEditText.text?.toString().orEmpty()
                ruleSub.url = edit.secondEditText.text?.toString().orEmpty()
                if (ruleSub.url.isNotBlank()) io { appDb.ruleSubDao.insert(ruleSub) }
            }
            negativeButton(R.string.import_on_line) { openSub(ruleSub) }
        }
    }

    override fun onDelete(ruleSub: RuleSub) = io { appDb.ruleSubDao.delete(ruleSub) }

    override fun onToggle(ruleSub: RuleSub) = io { appDb.ruleSubDao.update(ruleSub) }

    /** Equal orders are renumbered in list order, so that a drag can change them. */
    override fun onOrderUnchanged() = io {
        val subs = adapter.getItems().mapIndexed { index, sub -> sub.also { it.customOrder = index + 1 } }
        appDb.ruleSubDao.update(*subs.toTypedArray())
    }

    override fun onOrderChanged(vararg ruleSub: RuleSub) = io { appDb.ruleSubDao.update(*ruleSub) }
}
