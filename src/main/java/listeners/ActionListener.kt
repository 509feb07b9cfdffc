/*
 * Uses the same selector dispatch as ActionDispatcher with a different set of cases, plus an
 * RxJava source. When target is JSON text, subscribe parses it into one ConfigBean, emits it and
 * completes. Group selection adds a group bit to every selected book. Switch changes store
 * volume-key or tap-zone preferences. Activity results refresh book info or the reader, import
 * book sources, or export after confirmation.
 */
package listeners

import com.milavik.qbk.R
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milavik.qbk.App
import com.milavik.qbk.data.bean.ConfigBean
import com.milavik.qbk.ui.association.ImportBookSourceDialog
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity
import com.milavik.qbk.ui.book.info.BookInfoActivity
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.milavik.qbk.ui.book.read.config.ReadSettingDialog
import com.milavik.qbk.ui.book.read.config.SpeakEngineDialog
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity
import com.milavik.qbk.ui.config.MoreSettingActivity
import com.milavik.qbk.ui.document.HandleFileContract
import com.milavik.qbk.ui.replace.ReplaceRuleActivity
import com.milavik.qbk.widget.SwitchButton
import com.umeng.analytics.MobclickAgent
import app.dialog.GroupInputDialog
import alert.ActivityUtils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.alibaba.fastjson.JSON
import helper.DialogHelper
import utils.ImportHttpTtsResultHandler
import prefs.PreferenceHelper
import utils.PreferenceUtils
import toast.ToastUtils

/** 按 selector 分派的多种回调 */
class ActionListener(val target: Any, val selector: Int) :
    ObservableOnSubscribe<ConfigBean>,
    GroupInputDialog.GroupInputListener,
    ActivityResultCallback<Any?>,
    SwitchButton.SwitchButtonCheckListener {

    /** 给选中的书籍追加分组 */
    override fun onGroupIdSelected(groupSelectedId: Long) {
        // Ignores selector. Groups act as bit flags: OR keeps existing bits, so group 0b0101 with
        // id 0b0010 becomes 0b0111. An empty selection calls updateBook with no books.
        val arrangeBookActivity = target as ArrangeBookActivity
        val books = arrangeBookActivity.adapter.selection
            .map { it.copy(group = it.group or groupSelectedId) }
            .toTypedArray()
        arrangeBookActivity.viewModel.updateBook(*books)
    }

    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        when(selector){
            // Selector 6 stores under "volumeKeyPageOnPlay", a separate key from the plain
            // volume-key flag.
            6 -> PreferenceUtils.putPrefBoolean(target as ReadSettingDialog, "volumeKeyPageOnPlay", isChecked)
            else -> {
                val activity = target as MoreSettingActivity
                MobclickAgent.onEvent(App.instance(), "CLICK_RIGHT_PAGEDOWN", isChecked.toString())
                // Each branch writes the same eight tap-zone keys. true gives the left column and
                // top centre 1, and the right column and bottom centre 2. false swaps every value.
                when(isChecked){
                    true -> {
                        PreferenceHelper.putPrefInt(activity, "clickActionTopLeft", 1)
                        PreferenceHelper.putPrefInt(activity, "clickActionMiddleLeft", 1)
                        PreferenceHelper.putPrefInt(activity, "clickActionBottomLeft", 1)
                        PreferenceHelper.putPrefInt(activity, "clickActionTopCenter", 1)
                        PreferenceHelper.putPrefInt(activity, "clickActionTopRight", 2)
                        PreferenceHelper.putPrefInt(activity, "clickActionMiddleRight", 2)
                        PreferenceHelper.putPrefInt(activity, "clickActionBottomRight", 2)
                        PreferenceHelper.putPrefInt(activity, "clickActionBottomCenter", 2)
                    }
                    else -> {
                        PreferenceHelper.putPrefInt(activity, "clickActionTopLeft", 2)
                        PreferenceHelper.putPrefInt(activity, "clickActionMiddleLeft", 2)
                        PreferenceHelper.putPrefInt(activity, "clickActionBottomLeft", 2)
                        PreferenceHelper.putPrefInt(activity, "clickActionTopCenter", 2)
                        PreferenceHelper.putPrefInt(activity, "clickActionTopRight", 1)
                        PreferenceHelper.putPrefInt(activity, "clickActionMiddleRight", 1)
                        PreferenceHelper.putPrefInt(activity, "clickActionBottomRight", 1)
                        PreferenceHelper.putPrefInt(activity, "clickActionBottomCenter", 1)
                    }
                }
            }
        }
    }

    override fun onActivityResult(o: Any?) {
        when(selector){
            4 -> {
                val bookInfoActivity = target as BookInfoActivity
                // Selector 4 expects a non-null ActivityResult, unlike selector 5.
                val result = o as ActivityResult
                // Data is reloaded from the intent on every result. Only RESULT_OK marks the view
                // model changed and refreshes the view, after the reload so refreshView sees fresh
                // data.
                bookInfoActivity.viewModel.initData(bookInfoActivity.intent)
                if (result.resultCode == Activity.RESULT_OK) {
                    bookInfoActivity.viewModel.changed = true
                    bookInfoActivity.refreshView()
                }
            }
            5 -> {
                val activity = target as ReadBookActivity
                val result = o as ActivityResult?
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    activity.refreshContent()
                }
            }
            7 -> {
                val dialog = target as SpeakEngineDialog
                val rangePicker = o as HandleFileContract.Result

                rangePicker.uri?.let { uri ->
                    ActivityUtils.alert(dialog.requireActivity(), R.string.export_confirm, null) {
                        dialog.exportTo(uri)
                    }
                }
            }
            8 -> {
                val activity = target as BookSourceActivity
                val rangePicker = o as HandleFileContract.Result

                rangePicker.uri?.let {
                    // Both the read and the dialog are inside the try, so either failure becomes a
                    // "readTextError:" toast.
                    try {
                        val json = ImportHttpTtsResultHandler.readText(it, activity)
                        DialogHelper.show(activity, ImportBookSourceDialog(json, false))
                    } catch (e: Exception) {
                        ToastUtils.toastOnUi(activity, "readTextError:${e.localizedMessage}")
                    }
                }
            }
            else -> {
                val activity = target as ReplaceRuleActivity
                val rangePicker = o as HandleFileContract.Result

                // The else branch assumes ReplaceRuleActivity and exports only after the same
                // confirmation alert.
                rangePicker.uri?.let { uri ->
                    ActivityUtils.alert(activity, R.string.export_confirm) {
                        activity.exportTo(uri)
                    }
                }
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<ConfigBean>) {
        // Here target must be the JSON String. A parse error is thrown out of subscribe, which
        // RxJava's Observable.create passes on to onError.
        val configBean = JSON.parseObject(target as String, ConfigBean::class.java)
        // Emits exactly one item, then completes.
        emitter.onNext(configBean)
        emitter.onComplete()
    }
}
