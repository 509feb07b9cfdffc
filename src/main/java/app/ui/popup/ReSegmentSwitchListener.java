/*
 * Passes each change of ReadMorePopup's re-segment switch to callback.onReSegmentChanged, reading
 * the popup's callback field when the event fires.
 */
package app.ui.popup;

import com.milavik.qbk.widget.SwitchButton;

public class ReSegmentSwitchListener implements SwitchButton.SwitchButtonCheckListener {
    public final ReadMorePopup panel;

    public ReSegmentSwitchListener(ReadMorePopup panel) {
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        this.panel.callback.onReSegmentChanged(isChecked);
    }
}
