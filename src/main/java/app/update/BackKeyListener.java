/*
 * Shared dialog key listener that returns true for the back key whenever the event's repeat count
 * is zero, so that event counts as handled and the dialog's default back handling skips it.
 */
package app.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.milavik.qbk.base.BaseActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

  public static final BackKeyListener INSTANCE = new BackKeyListener();

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    int defaultValue = BaseActivity.defaultValue;
    return (keyCode == android.view.KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0);
  }
}
