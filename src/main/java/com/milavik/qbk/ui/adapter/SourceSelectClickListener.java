/*
 * Toggles one book source into or out of the adapter's selectedSources, redraws its row and then
 * notifies the clickListener that the selection changed.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

public class SourceSelectClickListener
  implements View.OnClickListener {
  public final BookNewSourceAdapter adapter;
  /**
   * Fixed at construction, so it must still index the same source in adapter.sources when the row
   * is clicked.
   */
  public final int position;

  public SourceSelectClickListener(
    BookNewSourceAdapter ada,int pos) {
    adapter=ada;
    position=pos;
  }

  // 点击触发
  @Override
  public void onClick(View v) {
    // 更新书源列表
    if(adapter.selectedSources.contains(
      adapter.sources.get(position))) {
      // Matching uses equals, so tapping twice leaves selectedSources as it was before.
      adapter.selectedSources.remove(
        adapter.sources.get(position));
    } else {
      adapter.selectedSources.add(
        adapter.sources.get(position));
    } // if;

    // 更新列表显示
    adapter.notifyItemChanged(position);

    // 更新回调发起
    if (adapter.clickListener != null) {
      adapter.clickListener
        .onSelectionChanged();
    } // if;
  } // onClick();
} // end class;
