/*
 * Bottom sheet for the reading screen's style settings: screen brightness, sliders for text size
 * and spacing, a row of saved style presets and a row of page-turn modes. initView copies the
 * current values from ReadBookConfig and AppConfig into the controls, picks the status-bar icon
 * contrast from the reading background, and fills the two RecyclerView adapters. Style and font
 * changes are written straight into ReadBookConfig and announced by posting true on the "upConfig"
 * LiveEventBus channel, while the config is saved only in onDismiss. The host must be
 * ReadBookActivity, whose dialogCount is raised during setup and lowered again on dismiss.
 */
package com.milavik.qbk.ui.book.read.config

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.databinding.DialogReadBookStyleBinding
import com.milavik.qbk.databinding.ItemReadPageModeBinding
import com.milavik.qbk.databinding.ItemReadStyleBinding
import com.milavik.qbk.help.ReadBookConfig
import com.milavik.qbk.help.config.ThemeConfig
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.milavik.qbk.ui.font.FontSelectDialog
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import config.AppConfig
import viewbinding.viewBinding
import helper.DialogHelper
import display.dpToPx
import me.jessyan.autosize.AutoSize
import prefs.PreferenceHelper
import readconfig.BrightnessSeekListener
import readstyle.TextSizeFormatter
import readstyle.LetterSpacingChangedListener
import readstyle.LetterSpacingFormatter
import readstyle.LineSpacingChangedListener
import readconfig.OffsetSpacingFormatter
import readstyle.ParagraphSpacingChangedListener
import readconfig.ReadStyleViewBinder
import readconfig.SpacingScaleFormatter
import readstyle.TextSizeChangedListener
import theme.getReadBgColor
import theme.setDarkStatusIcon

class ReadStyleDialog : BaseDialogFragment(R.layout.dialog_read_book_style),
    FontSelectDialog.Callback {
    val binding by viewBinding(DialogReadBookStyleBinding::bind)

    lateinit var styleAdapter: StyleAdapter
    lateinit var modeAdapter: ModeAdapter
    /**
     * Page-turn mode indices shown by ModeAdapter, kept in ascending order so that a row's
     * position equals its mode value.
     */
    val modeIndices = ArrayList<Int>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (activity as ReadBookActivity).dialogCount++
        binding.run {
            // The mask layer is shown only while the app is in night theme.
            if (AppConfig.isNightTheme) {
                flMaskSetting.visible()
            } else {
                flMaskSetting.gone()
            }
            textSizeBar.setValueFormat(TextSizeFormatter)
            letterSpacingBar.setValueFormat(LetterSpacingFormatter)
            lineSpacingBar.setValueFormat(OffsetSpacingFormatter)
            paragraphSpacingBar.setValueFormat(SpacingScaleFormatter)
            // The slider covers the same 0 to 255 range that setScreenBrightness divides by.
            binding.seekBrightness.max = 255f
            refreshBrightnessControls()
            // Posted so the window brightness is applied once the current setup pass on the main
            // thread has finished, using the stored brightness value.
            binding.seekBrightness.post { setScreenBrightness(AppConfig.brightness) }
            requireContext().let {
                val bgColor = it.getReadBgColor()
                // This is the Rec. 601 luma weighting, scaled to the range 0 to 1. For example, a
                // white background gives 1.0, so 1 - 1.0 = 0 < 0.4 and dark icons are used. A mid
                // grey of 128 gives about 0.50, so 0.50 is not below 0.4 and light icons are kept.
                // Dark icons are chosen only when luma is above 0.6.
                val brightness =
                    (Color.red(bgColor) * 0.299 + Color.green(bgColor) * 0.587 + Color.blue(
                        bgColor
                    ) * 0.114) / 255
                // Dark status bar icons on light reading backgrounds
                requireContext().setDarkStatusIcon(1 - brightness < 0.4)
            }
            styleAdapter = StyleAdapter()
            modeAdapter = ModeAdapter()
            binding.rvStyles.adapter = styleAdapter
            binding.rvMode.adapter = modeAdapter
            styleAdapter.addAction(ReadStyleViewBinder(this@ReadStyleDialog))
            // Slider positions are set before the change listeners are attached further down.
            syncSeekBars()
            styleAdapter.setItems(ReadBookConfig.configList)
            // The list is cleared first so that a repeated initView does not duplicate the five
            // mode rows.
            modeIndices.clear()
            modeIndices.add(0)
            modeIndices.add(1)
            modeIndices.add(2)
            modeIndices.add(3)
            modeIndices.add(4)
            modeAdapter.setItems(modeIndices)
        }
        binding.seekBrightness.setOnSeekChangeListener(BrightnessSeekListener(this))
        binding.textSizeBar.setOnChanged(TextSizeChangedListener)
        binding.letterSpacingBar.setOnChanged(LetterSpacingChangedListener)
        binding.lineSpacingBar.setOnChanged(LineSpacingChangedListener)
        binding.paragraphSpacingBar.setOnChanged(ParagraphSpacingChangedListener)
        // Opens the background and text settings for the style that is currently selected.
        binding.tvBgTextConfig.setOnClickListener { selectStyleAndShowBgConfig(ReadBookConfig.styleSelect) }
    }

    override fun onFontSelected(path: String) {
        // The write and the broadcast are skipped when the same font is picked again.
        if (path != ReadBookConfig.textFont) {
            ReadBookConfig.textFont = path
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    /**
     * Reports the current font so the font picker can mark it as selected.
     */
    override val selectedFont: String
        get() = ReadBookConfig.textFont

    /**
     * Yields null when the fragment has no activity or the activity is of another type.
     */
    val readActivity: ReadBookActivity? get() = activity as? ReadBookActivity

    // Brightness follows the system unless manual brightness is enabled and its control is shown
    fun isAutoBrightness(): Boolean {
        // Both preferences default to true, so with nothing stored the result is automatic
        // brightness.
        return PreferenceHelper.getBoolean(requireContext(), "brightnessAuto", true)
                || !PreferenceHelper.getBoolean(
            requireContext(),
            "showBrightnessView",
            true
        )
    }

    /**
     * Switches the active preset. The slider values are reloaded from the new preset, and only the
     * old and new rows are redrawn so their selected frames swap.
     */
    fun selectStyle(index: Int) {
        val oldStyleIndex = ReadBookConfig.styleSelect
        // Reselecting the current preset does nothing, so no redraw and no "upConfig" broadcast
        // happen.
        if (index == oldStyleIndex) return
        ReadBookConfig.styleSelect = index
        syncSeekBars()
        styleAdapter.notifyItemChanged(oldStyleIndex)
        styleAdapter.notifyItemChanged(index)
        LiveEventBus.get<Boolean>("upConfig").post(true)
        // Choosing any preset also leaves night theme: the flag is cleared, the theme is reapplied
        // and the activity's status bar is refreshed.
        if (AppConfig.isNightTheme) {
            AppConfig.isNightTheme = false
            ThemeConfig.applyTheme(requireContext())
            readActivity!!.refreshStatusBarView()
        }
    }

    /**
     * Maps a slider value of 0 to 255 onto the window's 0 to 1 brightness. Automatic mode writes
     * -1, which tells the window to follow the system. A value of 0 is raised to 1 so the screen
     * never goes fully dark: 0 gives 1/255 ≈ 0.0039, and 255 gives 1.0.
     */
    fun setScreenBrightness(value: Int) {
        val brightness = if (isAutoBrightness()) {
            -1f
        } else {
            (if (value < 1) 1f else value.toFloat()).div(255)
        }
        activity?.window?.attributes?.screenBrightness = brightness
        // The attributes are assigned back to the window so the brightness change takes effect.
        activity?.window?.let {
            it.attributes = activity?.window?.attributes
        }
    }

    /**
     * Switches the three brightness icons between their auto and manual drawables and enables the
     * slider only in manual mode. It then reapplies the stored brightness so the window matches
     * the mode.
     */
    fun refreshBrightnessControls() {
        if (isAutoBrightness()) {
            binding.ivBrightnessMin.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_brightness_min_auto
                )
            )
            binding.ivBrightnessAuto.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_brightness_auto_sel
                )
            )
            binding.ivBrightnessMax.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_brightness_max_auto
                )
            )
        } else {
            binding.ivBrightnessMin.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_brightness_min
                )
            )
            binding.ivBrightnessAuto.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_brightness_auto
                )
            )
            binding.ivBrightnessMax.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_brightness_max
                )
            )
        }
        binding.seekBrightness.isEnabled = !isAutoBrightness()
        setScreenBrightness(AppConfig.brightness)
    }

    /**
     * Converts stored values into slider positions using fixed offsets. Text size 20 becomes
     * position 15, and letter spacing 0.1 becomes 0.1 × 100 + 50 = 60. Line and paragraph spacing
     * are used as they are.
     */
    fun syncSeekBars() {
        binding.run {
            textSizeBar.progress = ReadBookConfig.textSize - 5
            letterSpacingBar.progress = (ReadBookConfig.letterSpacing * 100).toInt() + 50
            lineSpacingBar.progress = ReadBookConfig.lineSpacingExtra
            paragraphSpacingBar.progress = ReadBookConfig.paragraphSpacing
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The config is persisted only here, so every change made while the dialog was open is
        // saved at once when it closes.
        ReadBookConfig.save()
        (activity as ReadBookActivity).dialogCount--
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog a full-width sheet at the bottom of the screen, with a transparent
        // background, no padding and no dimming of the reading page behind it.
        dialog?.run {
            window?.run {
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
                decorView.setPadding(0, 0, 0, 0)
                val attr = attributes
                attr.dimAmount = 0.0f
                attr.gravity = Gravity.BOTTOM
                attributes = attr
                setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /**
     * Shows one row per style preset with a small background preview, and marks the row whose
     * position equals ReadBookConfig.styleSelect.
     */
    inner class StyleAdapter : RecyclerAdapter<ReadBookConfig.Config, ItemReadStyleBinding>(requireActivity()) {
        override fun getViewBinding(parent: ViewGroup): ItemReadStyleBinding {
            return ItemReadStyleBinding.inflate(inflater, parent, false)
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadStyleBinding,
            item: ReadBookConfig.Config,
            payloads: MutableList<Any>
        ) {
            binding.run {
                image.setImageDrawable(item.curRealBgDrawable(25, 25))
                // Margins depend on the row's position: the first row gets 9dp only on its right,
                // the last row 9dp left and 18dp right, and the others 9dp on each side. With a
                // single row, the first-row branch applies.
                if (holder.layoutPosition == 0) {
                    val layoutParams = binding.container.layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(
                        0,
                        0,
                        requireContext().dpToPx(9.0),
                        0
                    )
                    binding.container.layoutParams = layoutParams
                } else if (holder.layoutPosition == (getItems().size - 1)) {
                    val layoutParams = binding.container.layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(
                        requireContext().dpToPx(9.0),
                        0,
                        requireContext().dpToPx(18.0),
                        0
                    )
                    binding.container.layoutParams = layoutParams
                } else {
                    val layoutParams = binding.container.layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(
                        requireContext().dpToPx(9.0),
                        0,
                        requireContext().dpToPx(9.0),
                        0
                    )
                    binding.container.layoutParams = layoutParams
                }
                // The selected preset's preview shrinks from 25dp to 23dp and its container gets
                // the selected frame drawable.
                if (holder.layoutPosition == ReadBookConfig.styleSelect) {
                    val layoutParams = binding.image.layoutParams as FrameLayout.LayoutParams
                    layoutParams.width = requireActivity().dpToPx(23.0)
                    layoutParams.height = requireActivity().dpToPx(23.0)
                    binding.image.layoutParams = layoutParams
                    binding.container.background = requireActivity().getDrawable(R.drawable.bg_style_select)
                } else {
                    val layoutParams = binding.image.layoutParams as FrameLayout.LayoutParams
                    layoutParams.width = requireActivity().dpToPx(25.0)
                    layoutParams.height = requireActivity().dpToPx(25.0)
                    binding.image.layoutParams = layoutParams
                    binding.container.background =
                        requireActivity().getDrawable(R.drawable.bg_style_theme_unselect)
                }
            }
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadStyleBinding) {
            // Tapping the preset that is already selected opens its background settings, and
            // tapping any other preset only selects it.
            binding.container.setOnClickListener {
                if (holder.layoutPosition == ReadBookConfig.styleSelect) {
                    selectStyleAndShowBgConfig(holder.layoutPosition)
                } else {
                    selectStyle(holder.layoutPosition)
                }
            }
            // A long press always opens the background settings, and the returned true consumes
            // the event.
            binding.container.setOnLongClickListener {
                selectStyleAndShowBgConfig(holder.layoutPosition)
            }
        }
    }

    /**
     * One row per entry of modeIndices, each with a fixed label. The row whose value equals
     * ReadBookConfig.pageAnim is highlighted.
     */
    inner class ModeAdapter : RecyclerAdapter<Int, ItemReadPageModeBinding>(requireActivity()) {
        override fun getViewBinding(parent: ViewGroup): ItemReadPageModeBinding {
            return ItemReadPageModeBinding.bind(inflater.inflate(R.layout.item_read_page_mode, parent, false))
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadPageModeBinding,
            item: Int,
            payloads: MutableList<Any>
        ) {
            binding.run {
                when (item) {
                    0 -> {
                        subtitleText.text = "覆盖"
                    }
                    1 -> {
                        subtitleText.text = "滑动"
                    }
                    2 -> {
                        subtitleText.text = "仿真"
                    }
                    3 -> {
                        subtitleText.text = "上下"
                    }
                    4 -> {
                        subtitleText.text = "无"
                    }
                }
                if (item == ReadBookConfig.pageAnim) {
                    subtitleText.background = requireActivity().getDrawable(R.drawable.bg_mode_select)
                    subtitleText.setTextColor(requireActivity().resources.getColor(R.color.white))
                } else {
                    subtitleText.background = requireActivity().getDrawable(R.drawable.bg_mode_unselect)
                    subtitleText.setTextColor(requireActivity().resources.getColor(R.color.md_grey_600))
                }
            }
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadPageModeBinding) {
            binding.subtitleText.setOnClickListener {
                // The row position is stored as the mode, which works because modeIndices holds 0
                // to 4 in order. All rows are then rebound so the highlight moves.
                ReadBookConfig.pageAnim = holder.layoutPosition!!
                modeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Closes this dialog, selects the preset, cancels AutoSize adaptation on the activity and
     * opens BgTextConfigDialog. Dismissing first runs onDismiss, which saves the config. Returning
     * true lets the method serve directly as a long-click result.
     */
    fun selectStyleAndShowBgConfig(index: Int): Boolean {
        dismissAllowingStateLoss()
        selectStyle(index)
        readActivity?.let {
            AutoSize.cancelAdapt(it)
            DialogHelper.showDialog(
                BgTextConfigDialog::class.java,
                BgTextConfigDialog().apply { arguments = Bundle() },
                it.supportFragmentManager
            )
        }
        return true
    }

    /**
     * Both helpers use the lateinit styleAdapter, so they throw if they are called before initView
     * has run.
     */
    companion object {
        /** Shows [configs] as the style rows (the "add" row's click). */
        @JvmStatic
        fun applyConfigList(dialog: ReadStyleDialog, configs: List<ReadBookConfig.Config>) =
            dialog.styleAdapter.setItems(configs)

        /** Opens the background/text settings of the style at [index] (a row's long press). */
        @JvmStatic
        fun editStyle(dialog: ReadStyleDialog, index: Int) = dialog.selectStyleAndShowBgConfig(index)
    }
}
