/*
 * Gives final, typed references to the views of R.layout.activity_backup_config: a ScrollView root
 * and thirteen children, namely four text fields, one switch and eight text views. inflate builds
 * the tree without attaching it, attaches it by hand when asked, and passes the root to bind,
 * which looks the children up by id in declaration order, throws at the first one missing, and
 * otherwise calls the constructor. The constructor is public and checks nothing, so a binding made
 * directly holds whatever views it is given.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * Binds R.layout.activity_backup_config, the backup screen: the WebDAV account and its actions, and the
 * local backup and restore.
 */
public final class ActivityBackupConfigBinding implements ViewBinding {
  /**
   * A ScrollView has a single direct child, so the thirteen views sit deeper; the lookups in bind
   * search the whole tree below the root.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText webDavUrl;

  @NonNull
  public final EditText webDavAccount;

  @NonNull
  public final EditText webDavPassword;

  @NonNull
  public final EditText webDavDir;

  /**
   * A SwitchCompat from AppCompat, not the platform Switch; the layout must use this class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat swSyncBookProgress;

  @NonNull
  public final TextView webDavBackup;

  @NonNull
  public final TextView webDavUpload;

  @NonNull
  public final TextView webDavRestore;

  @NonNull
  public final TextView backupDir;

  @NonNull
  public final TextView tvBackupUri;

  @NonNull
  public final TextView backup;

  @NonNull
  public final TextView restoreDir;

  @NonNull
  public final TextView restore;

  public ActivityBackupConfigBinding(@NonNull ScrollView rootView,
      @NonNull EditText webDavUrl,
      @NonNull EditText webDavAccount,
      @NonNull EditText webDavPassword,
      @NonNull EditText webDavDir,
      @NonNull SwitchCompat swSyncBookProgress,
      @NonNull TextView webDavBackup,
      @NonNull TextView webDavUpload,
      @NonNull TextView webDavRestore,
      @NonNull TextView backupDir,
      @NonNull TextView tvBackupUri,
      @NonNull TextView backup,
      @NonNull TextView restoreDir,
      @NonNull TextView restore) {
    this.rootView = rootView;
    this.webDavUrl = webDavUrl;
    this.webDavAccount = webDavAccount;
    this.webDavPassword = webDavPassword;
    this.webDavDir = webDavDir;
    this.swSyncBookProgress = swSyncBookProgress;
    this.webDavBackup = webDavBackup;
    this.webDavUpload = webDavUpload;
    this.webDavRestore = webDavRestore;
    this.backupDir = backupDir;
    this.tvBackupUri = tvBackupUri;
    this.backup = backup;
    this.restoreDir = restoreDir;
    this.restore = restore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_backup_config, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all thirteen lookups find a view; otherwise it throws
   * NullPointerException naming the first missing id, and the ids after it are not checked.
   */
  @NonNull
  public static ActivityBackupConfigBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Each break jumps past the return to the throw, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.web_dav_url;
      EditText webDavUrl = ViewBindings.findChildViewById(rootView, id);
      if (webDavUrl == null) {
        break missingId;
      }

      id = R.id.web_dav_account;
      EditText webDavAccount = ViewBindings.findChildViewById(rootView, id);
      if (webDavAccount == null) {
        break missingId;
      }

      id = R.id.web_dav_password;
      EditText webDavPassword = ViewBindings.findChildViewById(rootView, id);
      if (webDavPassword == null) {
        break missingId;
      }

      id = R.id.web_dav_dir;
      EditText webDavDir = ViewBindings.findChildViewById(rootView, id);
      if (webDavDir == null) {
        break missingId;
      }

      id = R.id.sw_sync_book_progress;
      // The lookup's generic result is cast here, so a view of another class under this id throws
      // ClassCastException, not the missing-view error.
      SwitchCompat swSyncBookProgress = ViewBindings.findChildViewById(rootView, id);
      if (swSyncBookProgress == null) {
        break missingId;
      }

      id = R.id.web_dav_backup;
      TextView webDavBackup = ViewBindings.findChildViewById(rootView, id);
      if (webDavBackup == null) {
        break missingId;
      }

      id = R.id.web_dav_upload;
      TextView webDavUpload = ViewBindings.findChildViewById(rootView, id);
      if (webDavUpload == null) {
        break missingId;
      }

      id = R.id.web_dav_restore;
      TextView webDavRestore = ViewBindings.findChildViewById(rootView, id);
      if (webDavRestore == null) {
        break missingId;
      }

      id = R.id.backup_dir;
      TextView backupDir = ViewBindings.findChildViewById(rootView, id);
      if (backupDir == null) {
        break missingId;
      }

      id = R.id.tv_backup_uri;
      TextView tvBackupUri = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupUri == null) {
        break missingId;
      }

      id = R.id.backup;
      TextView backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.restore_dir;
      TextView restoreDir = ViewBindings.findChildViewById(rootView, id);
      if (restoreDir == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; two of the same type swapped would compile yet
      // bind the wrong views. The root cast fails if the layout's top view is not a ScrollView.
      return new ActivityBackupConfigBinding((ScrollView) rootView, webDavUrl, webDavAccount, webDavPassword, webDavDir, swSyncBookProgress, webDavBackup, webDavUpload, webDavRestore, backupDir, tvBackupUri, backup, restoreDir, restore);
    }
    // Reached only by a break; getResourceName gives the package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing restore view the message ends in com.milavik.qbk:id/restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
