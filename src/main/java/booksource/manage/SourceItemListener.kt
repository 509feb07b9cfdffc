/*
 * Handles actions from the book-source list adapter by forwarding updates, top and bottom moves,
 * and deletion to the activity's view model. Selection changes are broadcast over LiveEventBus:
 * first the selected and total counts, then the enabled count. Deletion asks for confirmation
 * first, and the view model is called only on confirm.
 */
package booksource.manage

import android.app.Dialog
import androidx.core.content.ContextCompat
import app.dialog.ConfirmDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.App
import com.milavik.qbk.R
import com.milavik.qbk.data.bean.SeletionBean
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.ui.adapter.BookNewSourceAdapter
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity
import com.umeng.analytics.MobclickAgent

class SourceItemListener(private val activity: BookSourceActivity) :
    BookNewSourceAdapter.SourceActionListener {
    override fun update(bookSource: BookSource) {
        activity.viewModel.update(bookSource)
    }

    override fun onSelectionChanged() {
        var enableCount = 0
        // Both counts are read from the adapter at call time, so they reflect the change that
        // triggered this call.
        val bean = SeletionBean(activity.sourceAdapter!!.getSelectedSources().size, activity.sourceAdapter!!.getItemCount())
        LiveEventBus.get<SeletionBean>("SELECTION_SIZE").post(bean)

        // 根据是否全部选中切换图标
        if (activity.sourceAdapter!!.getSelectedSources().size == activity.sourceAdapter!!.getItemCount()) {
            activity.binding.ivSelectAll.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fanxuan))
        } else {
            activity.binding.ivSelectAll.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_sel))
        }
        // 计算已启用书源数量
        for (source in activity.sourceAdapter!!.sources) {
            if (source.enabled) enableCount++
        }
        LiveEventBus.get<Int>("ENABLE_SIZE").post(enableCount)
    }

    override fun onEdit(bookSource: BookSource) {
        MobclickAgent.onEvent(App.instance!!, "TOP_SETTING_SHUYUAN")
        // Moves the source to the top, then redraws its row at its current index in the adapter's
        // list.
        activity.viewModel.toTop(bookSource)
        activity.sourceAdapter!!.notifyItemChanged(activity.sourceAdapter!!.sources.indexOf(bookSource))
    }

    override fun onTop(bookSource: BookSource) {
        MobclickAgent.onEvent(App.instance!!, "BOTTOM_SETTING_SHUYUAN")
        // Moves the source to the bottom, then redraws its row at its current index in the
        // adapter's list.
        activity.viewModel.toBottom(bookSource)
        activity.sourceAdapter!!.notifyItemChanged(activity.sourceAdapter!!.sources.indexOf(bookSource))
    }

    override fun onDelete(bookSource: BookSource) {
        activity.showAlertDialog(false, "确认删除书源？", "确定", "取消", object : ConfirmDialog.ConfirmListener {
            override fun onConfirm(dialog: Dialog) {
                // The analytics event and the delete request happen only on confirm; cancel just
                // closes the dialog.
                MobclickAgent.onEvent(App.instance!!, "ALL_DELETE_SHUYUAN")
                activity.viewModel.delete(bookSource)
                dialog.dismiss()
            }

            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }
}
