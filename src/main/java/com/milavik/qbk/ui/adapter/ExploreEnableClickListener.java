/*
 * Flips the explore flag of the tapped source in place, reports the changed source to the
 * adapter's clickListener, then redraws that row. The position is read again from the holder at
 * each step rather than stored.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

public class ExploreEnableClickListener
    implements View.OnClickListener {
  public final ExploreSourceAdapter adapter;
  public final ExploreSourceAdapter.ExploreViewHolder holder;

  public ExploreEnableClickListener(
    ExploreSourceAdapter ada,
    ExploreSourceAdapter.ExploreViewHolder hold) {
    adapter=ada;
    holder=hold;
  }

  @Override
  public void onClick(View v) {
    // A negative value means the holder has no adapter position, so nothing is toggled or
    // reported.
    if (holder.getAdapterPosition() < 0) {
      return;
    } // if
    // 切换发现开关
    adapter.sources.get(holder.getAdapterPosition())
      .setEnabledExplore(
        !adapter.sources.get(holder.getAdapterPosition())
          .getEnabledExplore());

    // 更新回调通知
    if (adapter.clickListener != null) {
      // The callback sees the already flipped value before the row is redrawn.
      adapter.clickListener.update(
        adapter.sources.get(holder.getAdapterPosition()));
    } // if

    // 通知刷新
    adapter.notifyItemChanged(holder.getAdapterPosition());
  } // onClick();
} // end class;
