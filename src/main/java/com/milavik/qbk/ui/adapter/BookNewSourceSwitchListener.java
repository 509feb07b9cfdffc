/*
 * Reacts to a source's enable switch by writing the new state into the adapter's source at a fixed
 * index and redrawing that row. It then logs an analytics event through MobclickAgent and passes
 * the changed source to the adapter's clickListener when one is set.
 */
package com.milavik.qbk.ui.adapter;

import com.milavik.qbk.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

public class BookNewSourceSwitchListener
  implements SwitchButton.SwitchButtonCheckListener {
  public final BookNewSourceAdapter adapter;
  /**
   * Fixed at construction and not read from a holder, so it must still index the same source in
   * adapter.sources when the switch fires.
   */
  public final int position;

  public BookNewSourceSwitchListener(BookNewSourceAdapter ada,int pos){
    adapter=ada;
    position=pos;
  }

  // 开关节点切换监听
  @Override
  public void onCheckedChanged(SwitchButton view
    , boolean isChecked) {
    // 更新元素数据集合
    adapter.sources.get(position).setEnabled(isChecked);
    adapter.notifyItemChanged(position);

    // 友盟集成统计
    if (isChecked) {
      // The event name depends only on the new switch state: "OPEN_SHUYUAN" when checked,
      // "CLOSE_SHUYUAN" otherwise.
      MobclickAgent.onEvent(adapter.activity,"OPEN_SHUYUAN");
    } else {
      MobclickAgent.onEvent(adapter.activity,"CLOSE_SHUYUAN");
    }

    // 更新回调
    if (adapter.clickListener != null) {
      adapter.clickListener.update(adapter.sources.get(position));
    } // if
  } // onCheckedChanged();
} // end class;
