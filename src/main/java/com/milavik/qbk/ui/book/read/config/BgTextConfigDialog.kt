/*
 * Edits the current reading style in ReadBookConfig.config: text and background colours, a JSON
 * import or export, and a picture background. Each file path goes through an Activity Result
 * launcher registered when the fragment is built; a null uri, as on cancel, does nothing. Every
 * path that changes the style saves ReadBookConfig and posts true on the LiveEventBus key
 * "upConfig" for listeners to redraw. bgType 0 means bgStr holds a colour; bgType 1 means it holds
 * the path of a copied picture.
 */
package com.milavik.qbk.ui.book.read.config

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.observer.ViewClickListener
import com.google.gson.Gson
import com.milavik.qbk.utils.SelectImageContract
import java.io.File
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.databinding.DialogReadBgTextBinding
import com.milavik.qbk.help.ReadBookConfig
import readconfig.ExportConfigErrorHandler
import readconfig.ExportConfigSuccessAction
import readconfig.ImportConfigTask
import toast.toastOnUi
import viewbinding.viewBinding

/**
 * The reading style in use: its text and background colours ("#RRGGBB"); importing one from a
 * JSON file, exporting it to one, or deleting it (down to the default styles).
 */
class BgTextConfigDialog : BaseDialogFragment(R.layout.dialog_read_bg_text) {

    val binding by viewBinding(DialogReadBgTextBinding::bind)

    /**
     * Launchers are fields because registerForActivityResult has to run before the fragment is
     * started.
     */
    private val importLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri ?: return@registerForActivityResult
        // Any exception from the import task becomes a toast with its message instead of a crash.
        runCatching { ImportConfigTask(this, uri).run() }.onFailure { toastOnUi("导入失败:${it.localizedMessage}") }
    }

    private val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri ->
        uri ?: return@registerForActivityResult
        val name = uri.lastPathSegment.orEmpty()
        runCatching {
            // Writes the current config as Gson JSON; the !! turns a null stream into an exception
            // that runCatching hands to the error handler.
            requireContext().contentResolver.openOutputStream(uri)!!.use { it.write(Gson().toJson(ReadBookConfig.config).toByteArray()) }
        }.onSuccess { ExportConfigSuccessAction(this, name).invoke() }
            .onFailure { ExportConfigErrorHandler(this).handle(it) }
    }

    /** Picks a picture as the style's background; it is copied into the app's files. */
    @JvmField
    val imageLauncher = registerForActivityResult(SelectImageContract()) { result ->
        val uri = result.uri ?: return@registerForActivityResult
        runCatching {
            // The millisecond time in the name gives each pick its own file rather than
            // overwriting an earlier one.
            val file = File(requireContext().filesDir, "bg_${System.currentTimeMillis()}")
            requireContext().contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            ReadBookConfig.config.bgType = 1
            ReadBookConfig.config.bgStr = file.absolutePath
            ReadBookConfig.save()
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }.onFailure { toastOnUi("导入失败:${it.localizedMessage}") }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) = binding.run {
        etTextColor.setText(ReadBookConfig.config.textColor)
        // The colour field is filled only for bgType 0, since for other types bgStr is a file
        // path.
        if (ReadBookConfig.config.bgType == 0) etBgColor.setText(ReadBookConfig.config.bgStr)
        tvApply.setOnClickListener { applyColors() }
        tvImport.setOnClickListener { importLauncher.launch(arrayOf("application/json", "text/plain")) }
        tvExport.setOnClickListener { exportLauncher.launch("readConfig.json") }
        tvDelete.setOnClickListener(ViewClickListener(this@BgTextConfigDialog, 7))
    }

    private fun applyColors() {
        val textColor = binding.etTextColor.text.toString().trim()
        val bgColor = binding.etBgColor.text.toString().trim()
        // Both colours are parsed before anything is stored, so one bad value leaves both
        // unchanged. For example, "#FF0000" passes, while "#F00" makes Color.parseColor throw and
        // only the toast shows.
        if (runCatching { Color.parseColor(textColor); Color.parseColor(bgColor) }.isFailure) {
            toastOnUi("颜色格式应为 #RRGGBB")
            return
        }
        ReadBookConfig.config.textColor = textColor
        ReadBookConfig.config.bgStr = bgColor
        ReadBookConfig.config.bgType = 0
        ReadBookConfig.save()
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }

    /** Takes the style in [text] (a JSON style) in place of the one in use. */
    fun importConfigFromText(text: String) {
        val config = Gson().fromJson(text, ReadBookConfig.Config::class.java)
        // The parsed style replaces the entry at styleSelect in configList, the slot of the style
        // in use.
        ReadBookConfig.configList[ReadBookConfig.styleSelect] = config
        ReadBookConfig.save()
        LiveEventBus.get<Boolean>("upConfig").post(true)
        binding.etTextColor.setText(config.textColor)
        binding.etBgColor.setText(config.bgStr)
    }
}
