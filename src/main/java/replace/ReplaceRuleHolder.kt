package replace

import app.dialog.NetReplaceDialog
import com.milavik.qbk.ui.replace.ReplaceRuleActivity
import util.ACache

/** What the url dialog of the replace rules works with: the screen and the cache of typed urls. */
class ReplaceRuleHolder(
    @JvmField val activity: ReplaceRuleActivity,
    @JvmField val cache: ACache
) : NetReplaceDialog.NetReplaceListener
