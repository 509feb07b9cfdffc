/*
 * Toggles one source's membership in the adapter's selectedSources, redraws that row and then
 * tells the clickListener that the selection changed.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

public class ExploreSelectClickListener
  implements View.OnClickListener {
  public final ExploreSourceAdapter adapter;
  public final int position;

  public ExploreSelectClickListener(
    ExploreSourceAdapter ada,int pos) {
    adapter=ada;
    position=pos;
  }

  // 点击触发
  @Override
  public void onClick(View v) {
    // 更新列表
    if(adapter.selectedSources.contains(
      adapter.sources.get(position))) {
      // contains and remove both match by equals, so two taps on the same row leave
      // selectedSources as it was before.
      adapter.selectedSources.remove(
        adapter.sources.get(position));
    } else {
      adapter.selectedSources.add(
        adapter.sources.get(position));
    } // if;

    // 刷新显示
    adapter.notifyItemChanged(position);

    // 更新回调
    if (adapter.clickListener != null) {
      adapter.clickListener
        .onSelectionChanged();
    } // if;
  } // onClick();
} // end class;
