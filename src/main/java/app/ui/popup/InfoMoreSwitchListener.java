/*
 * Forwards each check change of InfoMorePopup's switch to onEnabledChanged, reading panel.callback
 * when the event fires so a reassigned callback gets later changes.
 */
package app.ui.popup;

import com.milavik.qbk.widget.SwitchButton;

public class InfoMoreSwitchListener implements SwitchButton.SwitchButtonCheckListener {
    public final InfoMorePopup panel;

    public InfoMoreSwitchListener(InfoMorePopup panel) {
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        this.panel.callback.onEnabledChanged(isChecked);
    }
}
