package config

import com.milavik.qbk.help.ReadBookConfig

/** What the page's header and footer show, per reading style: the modes and their names. */
object ReadTipConfig {
    /** The header: the chapter title, or nothing. */
    val headerModes: LinkedHashMap<Int, String> = linkedMapOf(0 to "显示章节名", 1 to "隐藏")

    /** The footer: the chapter number and the time, or nothing. */
    val footerModes: LinkedHashMap<Int, String> = linkedMapOf(0 to "显示进度和时间", 1 to "隐藏")

    /** The title of the tip colour choice. */
    val label: String get() = "提示颜色"

    val headerMode: Int get() = ReadBookConfig.config.headerMode
    val footerMode: Int get() = ReadBookConfig.config.footerMode
}
