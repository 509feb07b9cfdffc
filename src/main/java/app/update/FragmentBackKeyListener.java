/*
 * Shared dialog key listener that returns true only for back-key events whose repeat count is
 * zero, consuming them, and false otherwise, so the dialog's own back handling is skipped for
 * those events.
 */
package app.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.milavik.qbk.base.BaseFragment;

public final class FragmentBackKeyListener implements DialogInterface.OnKeyListener {

  public static final FragmentBackKeyListener INSTANCE = new FragmentBackKeyListener();

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    int defaultValue = BaseFragment.defaultValue;
    return (keyCode == android.view.KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0);
  }
}
