package com.milavik.qbk.ui.replace.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.click.TaggedClickListener
import app.ui.action.ActionClickListener
import app.ui.action.ActionClickListener3
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.ReplaceRule
import com.milavik.qbk.databinding.ActivityReplaceEditBinding
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import reader.BookInfoFlags

/**
 * Edits one replace rule (a new one for id -1, which may come with a pattern, a regex flag and a
 * scope): name, group, pattern, replacement and scope. The regex switch and the preview (the rule
 * applied to the chapter being read) are flipped by their dispatcher cases; leaving the screen
 * stores the rule when it has a pattern and sets RESULT_OK.
 */
class ReplaceEditActivity : BaseActivity<ActivityReplaceEditBinding>() {

    override val binding by lazy { ActivityReplaceEditBinding.inflate(layoutInflater) }

    @JvmField
    var regexEnabled = false

    @JvmField
    var previewMode = false

    private var rule = ReplaceRule()

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        val id = intent.getLongExtra("id", -1L)
        rule = appDb.replaceRuleDao.findById(id) ?: ReplaceRule(
            pattern = intent.getStringExtra("pattern").orEmpty(),
            isRegex = intent.getBooleanExtra("isRegex", false),
            scope = intent.getStringExtra("scope"),
        )
        regexEnabled = rule.isRegex
        bindRule(rule)
        binding.imageView.setOnClickListener(TaggedClickListener(this, 19))
        binding.regexHelp.setOnClickListener(ActionClickListener(this, 20))
        binding.checkTextLl.setOnClickListener(ActionClickListener3(this, 21))
        binding.clearRuleLl.setOnClickListener { bindRule(ReplaceRule(id = rule.id)) }
    }

    /** Fills the fields from [rule]; the regex mark follows [regexEnabled]. */
    fun bindRule(rule: ReplaceRule) {
        binding.editText.setText(rule.name)
        binding.editTextTwo.setText(rule.group)
        binding.editTextThree.setText(rule.pattern)
        binding.editTextFour.setText(rule.replacement)
        binding.etScope.setText(rule.scope)
        binding.regexHelp.isSelected = regexEnabled
        upReplaceView(rule)
    }

    /** The rule as the fields now give it. */
    fun getReplaceRule(): ReplaceRule = rule.copy(
        name = binding.editText.text.toString(),
        group = binding.editTextTwo.text.toString().ifBlank { null },
        pattern = binding.editTextThree.text.toString(),
        replacement = binding.editTextFour.text.toString(),
        scope = binding.etScope.text.toString().ifBlank { null },
        isRegex = regexEnabled,
    )

    /** In preview mode shows [rule] applied to the chapter being read. */
    fun upReplaceView(rule: ReplaceRule) {
        if (previewMode) {
            val content = BookInfoFlags.content
            binding.textView.text = if (content.isNullOrEmpty()) "无正文可检测" else rule.apply(content)
            binding.textView.visible()
        } else {
            binding.textView.gone()
        }
    }

    override fun finish() {
        val edited = getReplaceRule()
        if (edited.pattern.isNotEmpty() && edited != rule) {
            if (edited.name.isBlank()) edited.name = edited.pattern
            if (edited.id == 0L) {
                edited.order = (appDb.replaceRuleDao.getAll().maxOfOrNull { it.order } ?: 0) + 1
                appDb.replaceRuleDao.insert(edited)
            } else {
                appDb.replaceRuleDao.update(edited)
            }
            BookInfoFlags.cache = null
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    companion object {
        fun startIntent(context: Context, id: Long): Intent =
            Intent(context, ReplaceEditActivity::class.java).putExtra("id", id)
    }
}
