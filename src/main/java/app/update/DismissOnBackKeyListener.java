/*
 * Shared dialog key listener that consumes back-key events with a zero repeat count by returning
 * true, and returns false for every other key or repeat; it does not dismiss the dialog itself.
 */
package app.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.milavik.qbk.base.BaseActivity;

public final class DismissOnBackKeyListener implements DialogInterface.OnKeyListener {

  public static final DismissOnBackKeyListener INSTANCE = new DismissOnBackKeyListener();

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    int defaultValue = BaseActivity.defaultValue;
    return (keyCode == android.view.KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0);
  }
}
