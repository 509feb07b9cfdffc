/*
 * Forwards each change of ReadMorePopup's replace-rule switch to callback.onUseReplaceRuleChanged,
 * reading the popup's callback field at event time.
 */
package app.ui.popup;

import com.milavik.qbk.widget.SwitchButton;

public class ReplaceRuleSwitchListener implements SwitchButton.SwitchButtonCheckListener {
    public final ReadMorePopup panel;

    public ReplaceRuleSwitchListener(ReadMorePopup panel) {
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        this.panel.callback.onUseReplaceRuleChanged(isChecked);
    }
}
