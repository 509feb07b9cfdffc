/*
 * Turns a tap on a cover row into a cover choice. It reads the row's current position, takes that
 * book's cover URL and hands it to the select listener held by the dialog behind the adapter's
 * clickListener, if that listener is set.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

import app.dialog.ChangeCoverDialog2;

public class CoverClickListener
  implements View.OnClickListener {

  public final ChangeCoverAdapter adapter;
  public final ChangeCoverAdapter.CoverViewHolder holder;

  public CoverClickListener(ChangeCoverAdapter ada
    ,ChangeCoverAdapter.CoverViewHolder hold) {
    adapter=ada;
    holder=hold;
  }

  // 点击封面
  @Override
  public void onClick(View view) {
    // 回调触发
    if (adapter.clickListener != null) {
      int position=holder.getAdapterPosition();
      // A negative position means the holder has no adapter position, and indexing searchBooks
      // with it would throw, so the tap is dropped.
      if (position < 0) {
        return;
      } // if
      String coverUrl=adapter.searchBooks
        .get(position)
        .getCoverUrl();
      // clickListener must be a ChangeCoverDialog2.CoverClick, or this cast throws
      // ClassCastException.
      ChangeCoverDialog2.CoverSelectListener callBack=
        ((ChangeCoverDialog2.CoverClick) adapter.clickListener).dialog.listener;
      if (callBack != null) {
        callBack.onCoverSelected(coverUrl);
      } // if
    } // if
  } // onClick();
} // end class;
