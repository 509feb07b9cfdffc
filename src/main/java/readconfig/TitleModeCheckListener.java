/*
 * Turns a check in the title-mode radio group into a title-mode index. The index is the checked
 * button's position among the group's children. It is stored in ReadBookConfig, and a config
 * update is then broadcast on the event bus.
 */
package readconfig;

import android.widget.RadioGroup;

import androidx.core.view.ViewGroupKt;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.milavik.qbk.databinding.DialogTipConfigBinding;
import com.milavik.qbk.help.ReadBookConfig;

public final class TitleModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final DialogTipConfigBinding binding;

    public TitleModeCheckListener(DialogTipConfigBinding dialogTipConfigBinding) {
        this.binding = dialogTipConfigBinding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        DialogTipConfigBinding dialogTipConfigBinding = this.binding;
        ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
        // The buttons are read from the binding's rgTitleMode, not from the group argument.
        RadioGroup radioGroup = dialogTipConfigBinding.rgTitleMode;
        int childCount = radioGroup.getChildCount();
        // Index of the checked button, first one if none matches
        int index = 0;
        // With three buttons, where checkedId matches the second, the loop stops at i = 1 and the
        // mode becomes 1.
        for (int i = 0; i < childCount; i++) {
            if (checkedId == ViewGroupKt.get(radioGroup, i).getId()) {
                index = i;
                break;
            }
        }
        readBookConfig.setTitleMode(index);
        // Posted only after setTitleMode has stored the new index.
        LiveEventBus.get("upConfig").post(Boolean.TRUE);
    }
}
