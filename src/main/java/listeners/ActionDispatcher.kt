/*
 * One object serves four callback interfaces and picks its behaviour from the selector number
 * given at construction, casting target to the screen that owns that case. Switch changes store
 * preference flags. Activity results go to the book info, reader, speech engine, book source,
 * backup or replace rule screens. Group selection regroups the book under action, and the splash
 * finish closes the welcome screen. Selector and target must be paired correctly, or the cast
 * fails with ClassCastException.
 */
package listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import backup.Restore
import com.baidu.mobads.sdk.api.SplashAd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.App
import com.milavik.qbk.ui.association.ImportBookSourceDialog
import com.milavik.qbk.ui.association.ImportReplaceRuleDialog
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity
import com.milavik.qbk.ui.book.info.BookInfoActivity
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.milavik.qbk.ui.book.read.config.ReadSettingDialog
import com.milavik.qbk.ui.book.read.config.SpeakEngineDialog
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity
import com.milavik.qbk.ui.config.BackupConfigFragment
import com.milavik.qbk.ui.config.MoreSettingActivity
import com.milavik.qbk.ui.config.SettingActivity
import com.milavik.qbk.ui.document.HandleFileContract
import com.milavik.qbk.ui.replace.ReplaceRuleActivity
import com.milavik.qbk.ui.welcome.WelcomeActivity
import com.milavik.qbk.widget.SwitchButton
import com.umeng.analytics.MobclickAgent
import config.AppConfig
import coroutine.Coroutine
import app.dialog.GroupInputDialog
import kotlinx.coroutines.launch
import helper.DialogHelper
import utils.ImportHttpTtsResultHandler
import prefs.PreferenceHelper
import utils.PreferenceUtils
import toast.ToastUtils

/** 按 selector 分派的多种回调 */
class ActionDispatcher(val target: Any, val selector: Int)
    : GroupInputDialog.GroupInputListener,
    ActivityResultCallback<Any?>,
    SwitchButton.SwitchButtonCheckListener,
    SplashAd.OnFinishListener {

    /**
     * Ignores selector; valid only when target is a WelcomeActivity.
     */
    override fun onFinishActivity() {
        (target as WelcomeActivity).finish()
    }

    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        when(selector){
            // Selector 6 stores the flag under "volumeKeyPage" through PreferenceUtils.
            6 -> PreferenceUtils.putPrefBoolean(target as ReadSettingDialog, "volumeKeyPage", isChecked)
            10 -> {
                val activity = target as MoreSettingActivity
                // Selector 10 reports the new state as "true" or "false" to analytics, then stores
                // the same "volumeKeyPage" key through PreferenceHelper.
                MobclickAgent.onEvent(App.instance(), "PRESS_VOLUME_PAGEDOWN", isChecked.toString())
                PreferenceHelper.putPrefBoolean(activity, "volumeKeyPage", isChecked)
            }
            else -> {
                // Any other selector assumes a SettingActivity. After saving "showDiscovery" it
                // posts true on the "notifyMain" event channel for its subscribers.
                val activity = target as SettingActivity
                PreferenceHelper.putPrefBoolean(activity, "showDiscovery", isChecked)
                LiveEventBus.get<Boolean>("notifyMain").post(true)
            }
        }
    }

    /** 给当前操作的书籍设置分组 */
    override fun onGroupIdSelected(groupSelectedId: Long) {
        // Ignores selector. Replaces the group of the single actionItem with the chosen id. A null
        // actionItem leaves everything unchanged.
        val arrangeBookActivity = target as ArrangeBookActivity
        val book = arrangeBookActivity.adapter.actionItem
        book?.let { arrangeBookActivity.viewModel.updateBook(it.copy(group = groupSelectedId)) }
    }

    override fun onActivityResult(o: Any?) {
        when(selector){
            4 -> {
                val activity = target as BookInfoActivity
                // Selector 4 expects a nullable Pair<Int, Int>; the cast is unchecked, so the
                // element types are not verified here.
                val uri = o as Pair<Int, Int>?
                if (uri != null) {
                    val book = activity.viewModel.bookData.value
                    // launch returns a Job, so whenever the book is loaded, applyChange is started
                    // and the method returns early.
                    val importBookJob = book?.let { activity.launch { activity.applyChange(it, uri) } }
                    if (importBookJob != null) return
                }
                // Reached when the pair is null or bookData holds no book. It reloads only while
                // viewModel.changed is false, so a changed view model is left as it is.
                if (!activity.viewModel.changed) {
                    activity.viewModel.loadBookInfo()
                }
            }
            5 -> {
                val activity = target as ReadBookActivity
                // Selector 5 acts only on RESULT_OK; a null or cancelled result does nothing.
                val result = o as ActivityResult?
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    LiveEventBus.get<Boolean>("upConfig").post(true)
                    // Requires an OK result to carry an Intent, since data is force-unwrapped.
                    if (result.data!!.getBooleanExtra("SET_ORIENTATION", false)) {
                        activity.setOrientation()
                    }
                }
            }
            7 -> {
                val dialog = target as SpeakEngineDialog
                // Selector 7: a result with a null uri is ignored.
                val rangePicker = o as HandleFileContract.Result

                rangePicker.uri?.let {
                    dialog.viewModel.importLocal(it)
                }
            }
            8 -> {
                val activity = target as BookSourceActivity
                // Selector 8 receives a nullable String, not a picker Result, and passes it
                // unchanged to the import dialog.
                val uri = o as String?
                uri?.let {
                    DialogHelper.show(activity, ImportBookSourceDialog(uri, false))
                }
            }
            9 -> {
                val fragment = target as BackupConfigFragment
                val rangePicker = o as HandleFileContract.Result

                rangePicker.uri?.let { uri ->
                    if (ImportHttpTtsResultHandler.isContentScheme(uri)){
                        AppConfig.backupPath = uri.toString()
                        // restoreFinished runs only on success, while onFinally hides the restore
                        // dialog after failure too.
                        Coroutine.async {
                            Restore.restore(uri)
                        }.onSuccess {
                            Restore.restoreFinished()
                        }.onFinally {
                            fragment.hideRestoreDialog()
                        }
                    } else {
                        val path =  uri.path
                        // A non-content Uri without a path is skipped, and hideRestoreDialog is
                        // not called on this branch.
                        if (path != null) {
                            AppConfig.backupPath = path
                            Coroutine.async {
                                Restore.restore(path)
                            }.onSuccess {
                                Restore.restoreFinished()
                            }.onFinally {
                                fragment.hideRestoreDialog()
                            }
                        }
                    }
                }
            }
            else -> {
                val activity = target as ReplaceRuleActivity
                val rangePicker = o as HandleFileContract.Result

                // runCatching covers both reading the file and showing the dialog. Any failure
                // becomes a "readTextError:" toast; a null uri does nothing.
                runCatching{
                    rangePicker.uri?.let {
                        val json = ImportHttpTtsResultHandler.readText(it, activity)
                        DialogHelper.show(activity, ImportReplaceRuleDialog(json, false))
                    }
                }.onFailure {
                    ToastUtils.toastOnUi(activity, "readTextError:${it.localizedMessage}")
                }
            }
        }
    }

}
