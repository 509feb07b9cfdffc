/*
 * Applies a group's shelf-visibility switch. It writes the flag to the group at the holder's
 * current position and shows a toast naming the group and whether it is now shown or hidden. It
 * then forwards that group to the select listener of the dialog reached through the adapter's
 * clickListener.
 */
package com.milavik.qbk.ui.adapter;

import com.milavik.qbk.data.entities.BookGroup;
import com.milavik.qbk.widget.SwitchButton;

import app.dialog.GroupManageDialog2;
import toast.ToastUtils;

public class GroupShowSwitchListener
    implements SwitchButton.SwitchButtonCheckListener {

  public final GroupAdapter adapter;
  public final GroupAdapter.GroupViewHolder holder;

  public GroupShowSwitchListener(GroupAdapter ada
    ,GroupAdapter.GroupViewHolder hold) {
    adapter=ada;
    holder=hold;
  }

  // 书架显示开关监听
  @Override
  public void onCheckedChanged(SwitchButton view
      , boolean isChecked) {

    int position=holder.getAdapterPosition();
    // A negative position means the holder is no longer bound, so it returns before groups is
    // indexed.
    if (position < 0) {
      return;
    } // if
    // 更新显示状态
    adapter.groups.get(position)
      .setShow(isChecked);

    // 提示显示状态切换结果
    if (adapter.groups.get(position).getShow()) {
      // The toast text is a fixed prefix, then the group name, then a fixed suffix, joined by the
      // builder.
      ToastUtils.show(adapter.activity,
        android.support.v4.media.LayoutUtils.newBuilderWith("书架已显示")
          .append(adapter.groups.get(position).getGroupName())
          .append("书单")
          .toString());
    } else {
      ToastUtils.show(adapter.activity,
        android.support.v4.media.LayoutUtils.newBuilderWith("书架已隐藏")
          .append(adapter.groups.get(position).getGroupName())
          .append("书单")
          .toString());
    } // if;

    // 更新回调发起
    if (adapter.clickListener != null) {
      BookGroup newGroup=adapter.groups.get(position);
      // clickListener must be a GroupManageDialog2.GroupItemListener, or the cast throws. The
      // updated group goes to onGroupDelete of that dialog's selectListener when it is set.
      GroupManageDialog2.GroupManageListener callBack=
        ((GroupManageDialog2.GroupItemListener) adapter.clickListener).dialog.selectListener;
      if (callBack != null) {
        callBack.onGroupDelete(newGroup);
      } // if
    } // if
  } // onCheckedChanged();
} // end class;
