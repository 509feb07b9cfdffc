package replace

import app.ui.popup.ReplaceAddPopup
import com.milavik.qbk.ui.replace.ReplaceRuleActivity

/** The replace rules' add-popup: its rows act on the rules screen. */
class ReplaceRuleMenuCallback(activity: ReplaceRuleActivity) : ReplaceAddPopup.ReplaceAddCallback by activity
