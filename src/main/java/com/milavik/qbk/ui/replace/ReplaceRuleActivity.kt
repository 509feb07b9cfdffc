/*
 * Lists the replace rules from replaceRuleDao's flow and edits them through the adapter's and the
 * add popup's callbacks. upRules collects the flow, keeps the rules matching the search text in
 * the list handed to the adapter, and redraws the adapter. Each write goes through ruleChanged,
 * which clears BookInfoFlags.cache, sets RESULT_OK and runs the write on the IO dispatcher; after
 * that, the list follows the flow. New and edited rules come back through editLauncher, and files
 * go through the two HandleFileContract launchers.
 */
package com.milavik.qbk.ui.replace

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ActionClickListener2
import app.dialog.ConfirmDialog
import app.dialog.NetReplaceDialog
import app.ui.action.ActionClickListener
import app.ui.action.ActionClickListener3
import app.ui.popup.ReplaceAddPopup
import com.google.gson.GsonBuilder
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.ReplaceRule
import com.milavik.qbk.databinding.ActivityReplaceRuleBinding
import com.milavik.qbk.ui.adapter.ReplaceNewRuleAdapter
import com.milavik.qbk.ui.document.HandleFileContract
import com.milavik.qbk.ui.replace.edit.ReplaceEditActivity
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ActionDispatcher
import listeners.ActionListener
import reader.BookInfoFlags
import replace.ReplaceRuleHolder
import toast.ToastUtils
import util.ACache

/**
 * The replace rules: a list with a switch, a select mark and a menu per rule, a search box, a
 * popup to add a rule, import rules from a url or a file, and bottom actions on the selection
 * (enable, export, delete). Editing is done in [ReplaceEditActivity]; a change sets RESULT_OK.
 */
class ReplaceRuleActivity : BaseActivity<ActivityReplaceRuleBinding>(),
    ReplaceNewRuleAdapter.ReplaceRuleActionListener, ReplaceAddPopup.ReplaceAddCallback {

    override val binding by lazy { ActivityReplaceRuleBinding.inflate(layoutInflater) }

    /** The ACache key of the urls rules were imported from. */
    @JvmField
    val cacheKey = "replaceRuleUrls"

    @JvmField
    var adapter: ReplaceNewRuleAdapter? = null

    @JvmField
    var replacePopup: ReplaceAddPopup? = null

    /**
     * Handed to the adapter once at construction; upRules refills it in place, then calls
     * notifyDataSetChanged.
     */
    private val rules = arrayListOf<ReplaceRule>()
    /**
     * The running collection; a new search cancels it first, or two collectors would keep
     * rewriting rules with different keys.
     */
    private var searchJob: Job? = null

    /**
     * Registered as a field because registerForActivityResult must be called before the activity
     * is started; an edit that returns RESULT_OK is passed on to this screen's caller.
     */
    @JvmField
    val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) setResult(Activity.RESULT_OK)
    }

    private val importDoc = registerForActivityResult(HandleFileContract()) {
        ActionDispatcher(this, 10).onActivityResult(it)
    }

    private val exportDoc = registerForActivityResult(HandleFileContract()) {
        ActionListener(this, 10).onActivityResult(it)
    }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ReplaceNewRuleAdapter(this, rules).apply { setOnClick(this@ReplaceRuleActivity) }
        binding.recyclerView.adapter = adapter
        binding.titImage.setOnClickListener(ActionClickListener(this, 19))
        binding.tvManualQuery.setOnClickListener(app.ui.action.ActionClickListener2(this, 21))
        binding.tvAdd.setOnClickListener(ActionClickListener3(this, 20))
        binding.tvEnable.setOnClickListener(ActionClickListener2(this, 16))
        binding.tvExport.setOnClickListener {
            exportDoc.launch {
                mode = 3
                fileName = "replaceRule.json"
            }
        }
        binding.tvDel.setOnClickListener { deleteSelection() }
        binding.searchView.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) = upRules(s?.toString())
        })
        upRules(null)
    }

    /** Shows the rules whose name or pattern holds [key] (all for a blank key), as they change. */
    fun upRules(key: String?) {
        searchJob?.cancel()
        searchJob = launch {
            appDb.replaceRuleDao.flowAll().collect { all ->
                rules.clear()
                // A blank key keeps every rule; contains is case sensitive, so the key "ad" keeps
                // a rule named "ad block" but not one named "AD".
                rules.addAll(all.filter { key.isNullOrBlank() || it.name.contains(key) || it.pattern.contains(key) })
                adapter?.notifyDataSetChanged()
                // tempM is shown only while no rule passes the filter.
                if (rules.isEmpty()) binding.tempM.visible() else binding.tempM.gone()
            }
        }
    }

    private fun deleteSelection() {
        // The selection is copied into an array before the dialog, so clearing it in onConfirm
        // does not empty what gets deleted; with no adapter or no selection, no dialog appears.
        val selected = adapter?.selectedRules?.toTypedArray() ?: return
        if (selected.isEmpty()) return
        showAlertDialog(false, "确认删除所选规则？", "确定", "取消", object : ConfirmDialog.OnDialogClickListener {
            override fun onConfirm(dialog: Dialog) {
                dialog.dismiss()
                adapter?.selectedRules?.clear()
                ruleChanged { appDb.replaceRuleDao.delete(*selected) }
            }

            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }

    /** Writes the selected rules (all when none is selected) to [uri] as JSON. */
    fun exportTo(uri: Uri) {
        // With nothing selected, rules is exported, and it holds only what passes the current
        // search: with a key typed and no selection, only the matching rules are written.
        val selected = adapter?.getSelectedRules()?.toList().orEmpty().ifEmpty { rules.toList() }
        launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val json = GsonBuilder().disableHtmlEscaping().create().toJson(selected)
                    val target = if (uri.scheme == "content") {
                        DocumentFile.fromSingleUri(this@ReplaceRuleActivity, uri)!!.uri
                    } else uri
                    // A null stream throws inside runCatching, so it ends in onFailure's toast
                    // like any other write error.
                    contentResolver.openOutputStream(target)!!.use { it.write(json.toByteArray()) }
                }
            }.onSuccess {
                ToastUtils.show(this@ReplaceRuleActivity, "已导出${selected.size}条规则")
            }.onFailure {
                ToastUtils.show(this@ReplaceRuleActivity, it.localizedMessage)
            }
        }
    }

    /**
     * The cache reset and RESULT_OK happen at once on the calling thread; the write itself is
     * launched and not awaited.
     */
    private fun ruleChanged(block: () -> Unit) {
        BookInfoFlags.cache = null
        setResult(Activity.RESULT_OK)
        launch { withContext(Dispatchers.IO) { block() } }
    }

    fun onPopupShown() {
        // Dims the whole window while the add popup is up; onPopupDismissed restores full opacity.
        window.attributes = window.attributes.apply { alpha = 0.7f }
    }

    fun onPopupDismissed() {
        window.attributes = window.attributes.apply { alpha = 1f }
    }

    override fun update(rule: ReplaceRule) = ruleChanged { appDb.replaceRuleDao.update(rule) }

    override fun delete(rule: ReplaceRule) = ruleChanged { appDb.replaceRuleDao.delete(rule) }

    override fun onEdit(rule: ReplaceRule) {
        editLauncher.launch(ReplaceEditActivity.startIntent(this, rule.id))
    }

    /** Moves [rule] before all others. */
    override fun onTop(rule: ReplaceRule) = ruleChanged {
        // This runs on the IO dispatcher inside ruleChanged. With orders 3, 5 and 7, the rule gets
        // 2; with no rules stored, it gets -1.
        rule.order = (appDb.replaceRuleDao.getAll().minOfOrNull { it.order } ?: 0) - 1
        appDb.replaceRuleDao.update(rule)
    }

    override fun onToggle(rule: ReplaceRule) {
        // The flip happens on the shared rule object before update writes it.
        rule.isEnabled = !rule.isEnabled
        update(rule)
    }

    /** The selection changed: the delete action shows the selected count. */
    override fun onAdd() {
        val count = adapter?.selectedRules?.size ?: 0
        binding.txtDeleview.text = if (count > 0) "删除($count)" else "删除"
    }

    override fun onAddClick() {
        // Where onEdit passes a stored rule's id, adding passes -1L.
        editLauncher.launch(ReplaceEditActivity.startIntent(this, -1L))
    }

    /** Imports rules from a file. */
    override fun onCancelClick() {
        importDoc.launch {
            mode = 1
            allowExtensions = arrayOf("txt", "json")
        }
    }

    /** Imports rules from a url; the urls typed before are offered again. */
    override fun onReplaceClick() {
        val aCache = ACache.get(false)
        // The urls are kept as one comma-joined string: "a,,b" gives a and b, and nothing stored
        // gives an empty list.
        val urls = aCache.getAsString(cacheKey)?.split(",")?.filter { it.isNotBlank() }?.toMutableList()
            ?: mutableListOf()
        NetReplaceDialog(this, urls).apply {
            setOnSelectListener(ReplaceRuleHolder(this@ReplaceRuleActivity, aCache))
        }.show()
    }
}
