/*
 * One callback object stands in for several listener interfaces. It picks its behaviour from the
 * kind code and casts the shared target to the host class that kind expects. Menu clicks go to a
 * fragment for kind 0, or to a code dialog for any other kind. Window alpha changes treat the
 * target as a fragment whatever the kind, and activity results cover kinds 4 to 10 plus a default.
 * Both fields are fixed at construction, and a kind paired with the wrong target type fails with a
 * ClassCastException when the callback runs.
 */
package app.update;

import com.milavik.qbk.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import reader.BookInfoFlags;
import reading.ImportException;

import com.milavik.qbk.base.BaseFragment;
import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.ui.association.FileAssociationActivity;
import com.milavik.qbk.ui.association.ImportBookSourceDialog;
import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity;
import com.milavik.qbk.ui.book.local.ImportBookActivity;
import com.milavik.qbk.ui.book.read.FullBaseReadBookActivity;
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity;
import com.milavik.qbk.ui.browser.WebViewActivity;
import com.milavik.qbk.ui.browser.WebViewModel;
import com.milavik.qbk.ui.document.HandleFileContract;
import com.milavik.qbk.ui.main.bookshelf.BaseBookshelfFragment;
import com.milavik.qbk.ui.main.explore.ExploreFragment;
import com.milavik.qbk.ui.rss.article.RssSortActivity;
import com.milavik.qbk.ui.rss.article.RssSortViewModel;
import com.milavik.qbk.ui.widget.dialog.CodeDialog;
import com.milavik.qbk.utils.SelectImageContract;
import com.qq.e.comm.listeners.NegativeFeedbackListener;

import java.util.Objects;

import kotlin.Unit;

import util.ACache;
import helper.DialogHelper;
import helpers.ImportHttpTtsAction;
import toast.ToastUtils;
import utils.ImportHttpTtsResultHandler;
import helpers.UriUtils;

import kotlin.jvm.functions.Function2;

import filetask.ImportFileTask;

import kotlin.jvm.internal.Intrinsics;

import config.AppConfig;

import common.WindowAlphaListener;

import logging.LogHub;

import kotlin.reflect.KProperty;

import shelf.UriCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import bookinfo.ImportBookCallback;



import permission.AlertParams;
import permission.PermissionAlert;

import rsssort.SortCallback;

import alert.ActivityUtils;

public final class ResultDispatcher implements Toolbar.OnMenuItemClickListener, WindowAlphaListener, ActivityResultCallback, NegativeFeedbackListener {

	/**
	 * The caller must pair kind with a target of the class that kind's branch casts to; nothing is
	 * checked here.
	 */
	public ResultDispatcher(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Selects the branch inside each callback; any value without its own case falls to the default
	 * branch.
	 */
	public final int kind;
	/**
	 * Host object the branches act on, typed as Object so one class can serve every host.
	 */
	public final Object target;

	@Override
	public boolean onMenuItemClick(android.view.MenuItem item) {
		// Kind 0 hands the item to the fragment and reports it handled; every other kind treats
		// the target as a CodeDialog.
		switch (kind) {
			case 0: {
				BaseFragment fragment = (BaseFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullExpressionValue(item, "item");
				fragment.onMenuItemSelected(item);
				return true;
			}
			default: {
				CodeDialog codeDialog = (CodeDialog) target;
				Intrinsics.checkNotNullParameter(codeDialog, "this$0");
				// Only the save item does anything, but other items are still reported handled by
				// returning true.
				if (item.getItemId() == R.id.menu_save) {
					Editable text = codeDialog.getBinding().editText.getText();
					if (text != null) {
						String string = text.toString();
						if (string != null) {
							CodeDialog.Callback callback;
							Bundle bundle = codeDialog.getArguments();
							// The request id is optional: it is null when the dialog has no
							// arguments, and it is passed to the callback together with the text.
							String string2 = (bundle != null) ? bundle.getString("requestId") : null;
							Fragment fragment2 = codeDialog.getParentFragment();
							// The parent fragment takes precedence. The hosting activity is tried
							// only when the parent is not a CodeDialog.Callback, and when neither
							// is, the text goes nowhere.
							if (fragment2 instanceof CodeDialog.Callback) {
								callback = (CodeDialog.Callback) fragment2;
							} else {
								callback = null;
							}
							CodeDialog.Callback callback2;
							if (callback != null) {
								callback.onCodeSubmit(string, string2);
							} else {
								FragmentActivity activity = codeDialog.getActivity();
								if ((activity instanceof CodeDialog.Callback)) {
									callback2 = (CodeDialog.Callback) activity;
								} else {
									callback2 = null;
								}
								if (callback2 != null) {
									callback2.onCodeSubmit(string, string2);
								}
							}
						}
					}
					// Dismissal happens on every save click, even when the text was null or no
					// callback received it.
					codeDialog.dismiss();
				}
				return true;
			}
		}
	}

	@Override
	public void applyWindowAlpha(float f) {
		BaseFragment fragment = (BaseFragment) target;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// When the alpha is not reversed, f is mirrored within the fragment's range: with
		// baseAlpha 0.3, alphaDelta 0.7 and f 0.2, the window gets 0.3 + 0.7 - 0.2 = 0.8.
		if (!fragment.isAlphaReversed) {
			f = (fragment.baseAlpha + fragment.alphaDelta) - f;
		}
		// The attributes are read, changed and written back, because setAttributes is what makes
		// the window apply the new alpha.
		WindowManager.LayoutParams attributes = fragment.requireActivity().getWindow().getAttributes();
		attributes.alpha = f;
		fragment.requireActivity().getWindow().setAttributes(attributes);
		fragment.requireActivity().getWindow().addFlags(2);
	}

	@Override
	public void onActivityResult(Object obj) {
		String obj2;
		Unit unit2 = null;
		switch (kind) {
			// Acts only when the activity was opened with a data Uri. A picked folder is saved as
			// the import location, and the file import then runs as a coroutine on the activity.
			// With no folder, the user gets a toast and the incoming Uri is persisted through the
			// view model instead.
			case 4: {
				FileAssociationActivity fileAssociationActivity = (FileAssociationActivity) target;
				HandleFileContract.Result fileResult = (HandleFileContract.Result) obj;
				Intrinsics.checkNotNullParameter(fileAssociationActivity, "this$0");
				Uri data = fileAssociationActivity.getIntent().getData();
				if (data != null) {
					Unit result;
					Uri uri = fileResult.uri;
					if (uri != null) {
						AppConfig.INSTANCE.saveImportUri(uri.toString());
						// The Uri is saved before the task is launched, so the location is stored
						// whatever the task later does.
						BuildersKt.launch(fileAssociationActivity, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportFileTask(uri, fileAssociationActivity, data, null));
						result = Unit.INSTANCE;
					} else {
						result = null;
					}
					if (result == null) {
						ToastUtils.show(fileAssociationActivity, "不选择文件夹重启应用后可能没有权限访问");
						fileAssociationActivity.getViewModel().persistUri(data);
					}
				}
				return;
			}
			case 5: {
				BookInfoEditActivity bookInfoEditActivity = (BookInfoEditActivity) target;
				SelectImageContract.Result imageResult = (SelectImageContract.Result) obj;
				Intrinsics.checkNotNullParameter(bookInfoEditActivity, "this$0");
				Uri uri = imageResult.uri;
				if (uri != null) {
					// Invoked with the file name and the path resolved from the document Uri.
					Function2 importBookCallback = new ImportBookCallback(bookInfoEditActivity);
					try {
						// Document Uris are resolved directly; a missing file or a missing name
						// throws ImportException, which the catch below turns into a toast.
						if (ImportHttpTtsResultHandler.isDocumentUri(uri)) {
							DocumentFile fromSingleUri = DocumentFile.fromSingleUri(bookInfoEditActivity, uri);
							if (fromSingleUri != null) {
								String name = fromSingleUri.getName();
								if (name != null) {
									Uri uri2 = fromSingleUri.getUri();
									Intrinsics.checkNotNullExpressionValue(uri2, "doc.uri");
									importBookCallback.invoke(name, UriUtils.getPath(bookInfoEditActivity, uri2));
								} else {
									throw new ImportException("未获取到文件名");
								}
							} else {
								throw new ImportException("未获取到文件");
							}
						} else {
							// Other URIs are handed to the import action only once the
							// storage permissions are granted.
							PermissionAlert.AlertBuilder alertBuilder = new PermissionAlert.AlertBuilder(bookInfoEditActivity);
							alertBuilder.withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
							alertBuilder.params.titleRes = R.string.storage_permission;
							PermissionAlert.AlertBuilder.Callback callback = new PermissionAlert.AlertBuilder.Callback(new ImportHttpTtsAction(bookInfoEditActivity, uri, importBookCallback));
							AlertParams alertParams = alertBuilder.params;
							// params must exist before the callback is attached; requireNonNull
							// throws otherwise.
							Objects.requireNonNull(alertParams);
							alertParams.callback = callback;
							alertBuilder.show();
						}
					} catch (Exception e) {
						// Any exception from either path is logged and shown to the user; the
						// fixed text is used when the exception has no localized message.
						LogHub.INSTANCE.error(e);
						if (e.getLocalizedMessage() != null) {
							obj2 = e.getLocalizedMessage();
						} else {
							obj2 = "read uri error";
						}
						ToastUtils.show(bookInfoEditActivity, obj2);
					}
				}
				return;
			}
			case 6: {
				ImportBookActivity importBookActivity = (ImportBookActivity) target;
				HandleFileContract.Result fileResult = (HandleFileContract.Result) obj;
				Intrinsics.checkNotNullParameter(importBookActivity, "this$0");
				Uri uri = fileResult.uri;
				if (uri != null) {
					// Document Uris are saved as the full string and other Uris by path only;
					// either way the import then starts with true.
					if (ImportHttpTtsResultHandler.isDocumentUri(uri)) {
						AppConfig.INSTANCE.saveImportUri(uri.toString());
						importBookActivity.startImport(true);
					} else {
						AppConfig.INSTANCE.saveImportUri(uri.getPath());
						importBookActivity.startImport(true);
					}
				}
				return;
			}
			case 7: {
				FullBaseReadBookActivity fullBaseReadBookActivity = (FullBaseReadBookActivity) target;
				HandleFileContract.Result fileResult = (HandleFileContract.Result) obj;
				Intrinsics.checkNotNullParameter(fullBaseReadBookActivity, "this$0");
				// unit2 stays null both when no file was picked and when BookInfoFlags holds no
				// pending book, and both cases end in the same warning.
				if (fileResult.uri != null) {
					BookInfoFlags bookInfoFlags = BookInfoFlags.INSTANCE;
					Objects.requireNonNull(bookInfoFlags);
					Book pendingBook = BookInfoFlags.pendingBook;
					if (pendingBook != null) {
						fullBaseReadBookActivity.getViewModel().restoreBook(pendingBook);
						unit2 = Unit.INSTANCE;
					} else {
						unit2 = null;
					}
				}
				if (unit2 == null) {
					BookInfoFlags.INSTANCE.warn("没有权限访问");
				}
				return;
			}
			case 8: {
				ExploreSourceActivity exploreSourceActivity = (ExploreSourceActivity) target;
				// This result is a String, which is handed to ImportBookSourceDialog with false; a
				// null result shows no dialog.
				String str = (String) obj;
				Intrinsics.checkNotNullParameter(exploreSourceActivity, "this$0");
				if (str != null) {
					DialogHelper.show(exploreSourceActivity, new ImportBookSourceDialog(str, false));
				}
				return;
			}
			case 9: {
				WebViewActivity webViewActivity = (WebViewActivity) target;
				HandleFileContract.Result fileResult = (HandleFileContract.Result) obj;
				Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
				// The chosen Uri is stored twice: in ACache under the page's sourceKey, and
				// through the view model under its sourceTitle.
				Uri uri2 = fileResult.uri;
				if (uri2 != null) {
					ACache aCache = ACache.get();
					String str2 = webViewActivity.sourceKey;
					String uri3 = uri2.toString();
					Intrinsics.checkNotNullExpressionValue(uri3, "uri.toString()");
					aCache.put(str2, uri3);
					WebViewModel viewModel = webViewActivity.getViewModel();
					String str3 = webViewActivity.sourceTitle;
					String uri4 = uri2.toString();
					Intrinsics.checkNotNullExpressionValue(uri4, "uri.toString()");
					viewModel.saveUrl(str3, uri4);
				}
				return;
			}
			case 10: {
				BaseBookshelfFragment baseBookshelfFragment = (BaseBookshelfFragment) target;
				HandleFileContract.Result fileResult = (HandleFileContract.Result) obj;
				Intrinsics.checkNotNullParameter(baseBookshelfFragment, "this$0");
				Uri uri5 = fileResult.uri;
				if (uri5 != null) {
					// The export goes through a UriCallback built from the Uri and the fragment;
					// it is passed to the confirmation alert rather than invoked here.
					UriCallback uriCallback2 = new UriCallback(uri5, baseBookshelfFragment);
					FragmentActivity requireActivity = baseBookshelfFragment.requireActivity();
					Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
					ActivityUtils.alert(requireActivity, R.string.export_confirm, null, uriCallback2);
				}
				return;
			}
			default: {
				RssSortActivity rssSortActivity = (RssSortActivity) target;
				ActivityResult activityResult = (ActivityResult) obj;
				Intrinsics.checkNotNullParameter(rssSortActivity, "this$0");
				// -1 is Activity.RESULT_OK; any other result code, such as a cancel, does nothing.
				if (activityResult.getResultCode() == -1) {
					RssSortViewModel viewModel2 = rssSortActivity.getViewModel();
					Intent intent = rssSortActivity.getIntent();
					Intrinsics.checkNotNullExpressionValue(intent, "intent");
					// The intent that started this activity is parsed again, with a SortCallback
					// bound to the activity.
					viewModel2.parse(intent, new SortCallback(rssSortActivity));
				}
			}
		}
	}

	/**
	 * Only casts and null-checks the target; a target that is not an ExploreFragment throws, and
	 * nothing else happens.
	 */
	@Override
	public void onComplainSuccess() {
		ExploreFragment exploreFragment = (ExploreFragment) target;
		Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
	}
}
