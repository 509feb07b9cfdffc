/*
 * Opens the "more" popup for one source below the row's action icon. It builds a new
 * ItemSourceMorePopup bound to the tapped source, stores it in adapter.morePopup with a dismiss
 * listener, shows it, and then tells the BookSourceActivity that a popup is shown.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.milavik.qbk.data.entities.BookSource;
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity;

import display.DisplayUtils;
import app.ui.listener.BookSourceDismissListener;
import app.ui.popup.ItemSourceMorePopup;

public class SourceMenuClickListener
  implements View.OnClickListener {
  public final BookNewSourceAdapter adapter;
  public final BookNewSourceAdapter.SourceViewHolder holder;

  public SourceMenuClickListener(
    BookNewSourceAdapter ada,
    BookNewSourceAdapter.SourceViewHolder hold) {
    adapter=ada;
    holder=hold;
  }

  // 点击控件，弹出书源更多菜单
  @Override
  public void onClick(View view) {
    ImageView actionIcon1=holder.actionIcon;
    int position1=holder.getAdapterPosition();
    // Skips the tap when the holder has no adapter position, so sources is never indexed with a
    // negative value.
    if (position1 < 0) {
      return;
    } // if
    BookSource source1=adapter.sources.get(position1);
    // Each click creates a new popup and replaces any earlier one in adapter.morePopup; its
    // dismiss listener also receives the adapter.
    adapter.morePopup=new ItemSourceMorePopup(adapter.activity,
      new SourceMenuCallback(adapter,source1));
    adapter.morePopup.setOnDismissListener(
      new BookSourceDismissListener(adapter));
    if (!adapter.morePopup.isShowing()) {
      // Places the popup 248 dp right and 11 dp down from the icon. The activity must be a
      // BookSourceActivity, or the cast after this call throws.
      adapter.morePopup.showAsDropDown(actionIcon1,
        DisplayUtils.dpToPx(adapter.activity,248),
        DisplayUtils.dpToPx(adapter.activity,11));
      ((BookSourceActivity) adapter.activity).onPopupShown();
    } // if
  } // onClick();
} // end class;
