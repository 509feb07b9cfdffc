package app.ui.action2

import android.content.DialogInterface
import android.net.Uri
import backup.Backup
import backup.BackupOptions
import com.milavik.qbk.ui.config.BackupConfigActivity
import coroutine.Coroutine
import dialogs.AlertBuilder
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

/** Backs up into the backup folder chosen before, off the main thread. */
class BackupClickTask(private val activity: BackupConfigActivity) : suspend (CoroutineScope) -> Uri {
    override suspend fun invoke(scope: CoroutineScope): Uri = Backup.backup(activity, null).getOrThrow()
}

/** Tells where the backup went. */
class BackupClickResult(private val activity: BackupConfigActivity) : suspend (CoroutineScope, Uri) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, uri: Uri) =
        ToastUtils.toastOnUi(activity, "备份成功\n$uri")
}

/** Backs up into the folder [uri]. */
class ActionBackupTask(private val activity: BackupConfigActivity, private val uri: String) :
    suspend (CoroutineScope) -> Uri {
    override suspend fun invoke(scope: CoroutineScope): Uri = Backup.backup(activity, Uri.parse(uri)).getOrThrow()
}

/** Tells why a backup failed. */
class ActionErrorHandler : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) =
        ToastUtils.toastOnUi(com.milavik.qbk.App.instance, "备份出错\n${error.localizedMessage}")
}

/** Shows the backup folder again once a backup ended. */
class ActionFinallyHandler(private val activity: BackupConfigActivity) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) = activity.refreshBackupUriView()
}

/** Backs up into the folder [uri] once the storage permissions are settled. */
class ActionRestoreListener(private val uri: String, private val activity: BackupConfigActivity) : () -> Unit {
    override fun invoke() {
        Coroutine.async(block = ActionBackupTask(activity, uri))
            .onError(block = ActionErrorHandler())
            .onFinally(block = ActionFinallyHandler(activity))
    }
}

/** The parts a backup holds, as check boxes that store each change. */
class MultiChoiceListener(private val checked: BooleanArray) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.multiChoiceItems(BackupOptions.NAMES, checked) { _, which, isChecked ->
            BackupOptions.set(BackupOptions.KEYS[which], isChecked)
        }
        builder.okButton()
    }
}
