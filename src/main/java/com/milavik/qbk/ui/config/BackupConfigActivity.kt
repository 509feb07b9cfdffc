/*
 * Lets the user set up and run backups and restores: to a chosen folder, from a picked zip file or
 * folder, and over WebDAV. Each picker is an activity-result launcher built on HandleFileContract.
 * Its callback hands the returned Uri to Backup, Restore or AppConfig and reports the Result in a
 * toast. The WebDAV fields and the progress-sync switch write to preferences on every change, and
 * initData fills them back from the same keys, so the key strings in both places must match.
 */
package com.milavik.qbk.ui.config

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.ui.action2.BackupLongClickListener
import com.milavik.qbk.App
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivityBackupConfigBinding
import com.milavik.qbk.ui.document.HandleFileContract
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import config.AppConfig
import backup.Backup
import backup.Restore
import local.HelpVersionStore
import kotlinx.coroutines.launch
import toast.toastOnUi
import prefs.PreferenceHelper

class BackupConfigActivity : BaseActivity<ActivityBackupConfigBinding>() {

    override val binding by lazy {
        ActivityBackupConfigBinding.inflate(layoutInflater)
    }
    /**
     * Saves the picked folder as the backup path, then refreshes the location label. A cancelled
     * pick has a null uri and changes nothing. Unlike most launchers here it is a public field.
     */
    @JvmField
    val pickDirLauncher = registerForActivityResult(HandleFileContract()) { result ->
        result.uri?.let { uri ->
            AppConfig.setBackupPath(uri.toString())
            refreshBackupUriView()
        }
    }
    /**
     * Expands the picked Uri with Backup.fileToListUris and restores the first entry whose string
     * ends in "zip", ignoring case. For example, from [a.txt, b.ZIP, c.zip] it restores b.ZIP. If
     * nothing matches, a toast is shown. Both restoreDir and restore() use this launcher, so a
     * picked folder and a picked single file pass through the same filter.
     */
    private val pickFileLauncher = registerForActivityResult(HandleFileContract()) {
        it.uri?.let { uri ->
            Backup.fileToListUris(uri).firstOrNull {
                it.toString().endsWith("zip", ignoreCase = true)
            }?.let { backupUri ->
                restore(backupUri)
            } ?: toastOnUi("文件选择错误")
        }
    }

    /**
     * Writes a backup into the picked folder. On failure the stack trace is printed and the
     * localized message is shown under the generic failure text. This file never launches it.
     */
    @JvmField
    val pickWebDavLauncher = registerForActivityResult(HandleFileContract()) {
        val uri = it.uri ?: return@registerForActivityResult
        Backup.backupToPickedFolder(this, uri)
            .onSuccess {
                toastOnUi("成功")
            }
            .onFailure {
                it.printStackTrace()
                toastOnUi(getString(R.string.fail_msg) + "\n" + it.localizedMessage)
            }
    }

    /**
     * Passes the picked Uri straight to restore(uri), without the zip filter that pickFileLauncher
     * applies.
     */
    private val pickRestoreLauncher = registerForActivityResult(HandleFileContract()) {
        val uri = it.uri ?: return@registerForActivityResult
        restore(uri)
    }

    override fun onPostInit() {
        // webDavBackup and webDavUpload differ only in the Boolean they pass to
        // Backup.backupToWebDav.
        binding.webDavBackup.setOnClickListener { Backup.backupToWebDav(true) }
        binding.webDavRestore.setOnClickListener { restoreWebDav() }
        // The check and the old-version restore run inside a coroutine. Returning true consumes
        // the long press, so the click listener set on restore further down does not also fire.
        binding.restore.setOnLongClickListener {
            launch {
                if (Backup.isJianGuoYun) {
                    Restore.restoreOldVersion(this@BackupConfigActivity)
                } else {
                    toastOnUi("没有配置坚果云")
                }
            }
            true
        }
        binding.backupDir.setOnClickListener {
            // The lambda configures the contract's input. Adding both SAF and dir asks for a
            // directory rather than a file.
            pickDirLauncher.launch {
                otherActions.add(SAF)
                otherActions.add(dir)
            }
        }
        binding.webDavUpload.setOnClickListener { Backup.backupToWebDav(false) }
        binding.backup.setOnClickListener { backup() }
        binding.backup.setOnLongClickListener(BackupLongClickListener(this))
        binding.restore.setOnClickListener { this.restore() }
        binding.restoreDir.setOnClickListener { restoreDir() }

        // Each watcher persists its field only in afterTextChanged, and the other two callbacks
        // are empty. The directory field is saved under "webDavDir", but initData reads it back
        // through AppConfig.webDavDir instead of that key.
        binding.webDavUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                PreferenceHelper.putPrefString(
                    this@BackupConfigActivity,
                    "web_dav_url",
                    s.toString()
                )
            }

        })
        binding.webDavAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                PreferenceHelper.putPrefString(
                    this@BackupConfigActivity,
                    "web_dav_account",
                    s.toString()
                )

            }

        })
        binding.webDavPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                PreferenceHelper.putPrefString(
                    this@BackupConfigActivity,
                    "web_dav_password",
                    s.toString()
                )
            }

        })
        binding.webDavDir.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                PreferenceHelper.putPrefString(
                    this@BackupConfigActivity,
                    "webDavDir",
                    s.toString()
                )
            }

        })
        // Saved through the application instance. initData reads this key with a default of true,
        // so the switch starts on when nothing has been saved yet.
        binding.swSyncBookProgress.setOnCheckedChangeListener { _, isChecked ->
            PreferenceHelper.putPrefBoolean(
                App.INSTANCE!!,
                "syncBookProgress",
                isChecked
            )
        }
    }

    /**
     * Nothing to set up here; all wiring lives in onPostInit and initData.
     */
    override fun initContent(savedInstanceState: Bundle?) = Unit

    override fun initData() {
        // Show the backup help once for this help version
        val help = HelpVersionStore.isLastVersion(1, "backupHelpVersion", "firstBackup")
        if (!help) {
            // FLAG_ACTIVITY_NEW_TASK starts the help screen in a new task.
            val s = Intent(this, HelpActivity::class.java)
            s.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(s)
        }
        // A stored value overwrites a field only when it is non-null, so the layout's text stays
        // in place when nothing has been saved.
        val url = PreferenceHelper.getPrefString(this, "web_dav_url", null)
        if (url != null) {
            binding.webDavUrl.setText(url)
        }
        val account = PreferenceHelper.getPrefString(this, "web_dav_account", null)
        if (account != null) {
            binding.webDavAccount.setText(account)
        }
        val password = PreferenceHelper.getPrefString(this, "web_dav_password", null)
        if (password != null) {
            binding.webDavPassword.setText(password)
        }
        if (AppConfig.webDavDir != null) {
            binding.webDavDir.setText(AppConfig.webDavDir)
        }
        binding.swSyncBookProgress.setChecked(
            PreferenceHelper.getPrefBoolean(
                App.INSTANCE!!,
                "syncBookProgress", true
            )
        )
        refreshBackupUriView()
    }

    override fun shouldCheckUpdate() = true

    private fun backup() {
        // The second argument is null here. Success and failure are each reported by a toast.
        Backup.backup(this@BackupConfigActivity, null)
            .onSuccess {
                toastOnUi(getString(R.string.hint_backup_success))
            }.onFailure {
                toastOnUi("backup failed\n${it.localizedMessage}")
                it.printStackTrace()
            }
    }

    private fun restoreDir() {
        // Asks for a directory. pickFileLauncher then looks inside it for the first zip entry.
        pickFileLauncher.launch {
            otherActions.add(SAF)
            otherActions.add(dir)
        }
    }

    private fun restore() {
        // Asks for a single file, limited to the "zip" extension. The result still passes through
        // pickFileLauncher's zip check.
        pickFileLauncher.launch {
            otherActions.add(SAF)
            mode = HandleFileContract.FILE
            allowExtensions = arrayOf("zip")
        }
    }

    /**
     * 恢复webdav数据
     */
    private fun restoreWebDav() {
        pickRestoreLauncher.launch {
            otherActions.add(WEBDAV)
        }
    }

    private fun restore(uri: Uri) {
        // Only one of the two handlers runs for a given Result. The order in which they are
        // chained does not matter.
        Backup.restore(this, uri).onFailure {
            toastOnUi("restore failed\n${it.localizedMessage}")
            it.printStackTrace()
        }.onSuccess {
            toastOnUi(getString(R.string.hint_restore_success))
        }
    }

    fun refreshBackupUriView() {
        // Hides the label when no "backupUri" preference is stored. Otherwise the label shows the
        // stored string, read a second time.
        if (PreferenceHelper.getPrefString(this, "backupUri", null) == null) {
            binding.tvBackupUri.gone()
        } else {
            binding.tvBackupUri.visible()
            binding.tvBackupUri.text =
                PreferenceHelper.getPrefString(this, "backupUri", null).toString()
        }
    }

}
