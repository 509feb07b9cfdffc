/*
 * Shows a list of ReplaceRule entries. Each row shows the rule's name and pattern, an enable
 * switch, a selection icon, and edit and delete icons. The selection is kept in selectedRules, so
 * membership follows ReplaceRule's equals and hashCode. getSelectedRules returns the selected
 * rules in list order. Binding fills the row from the rule at the holder's adapter position and
 * attaches one listener per control. The switch, delete and row listeners capture the bind-time
 * position, while the edit listener receives the holder. Actions are reported through
 * ReplaceRuleActionListener, set by setOnClick.
 */
package com.milavik.qbk.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.data.entities.ReplaceRule;
import com.milavik.qbk.widget.SwitchButton;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import app.ui.popup.ItemSourceMoreMenuPopup;

public class ReplaceNewRuleAdapter extends RecyclerView.Adapter {

    public ItemSourceMoreMenuPopup selectionListener;
    /** The menu popup of the row last tapped. */
    public ItemSourceMoreMenuPopup popup;
    public Activity activity;
    public List<ReplaceRule> rules;
    /**
     * Starts empty, so a fresh adapter shows every rule unselected and getSelectedRules returns an
     * empty set.
     */
    public HashSet<ReplaceRule> selectedRules = new HashSet<>();
    /**
     * Set through setOnClick; receives update, delete, edit, move-to-top, toggle and add requests.
     */
    public ReplaceRuleActionListener actionListener;

    public interface ReplaceRuleActionListener {
        void update(ReplaceRule rule);

        void delete(ReplaceRule rule);

        void onEdit(ReplaceRule rule);

        void onTop(ReplaceRule rule);

        void onToggle(ReplaceRule rule);

        void onAdd();
    }

    public void setOnClick(ReplaceRuleActionListener mClicklistern) {
        actionListener = mClicklistern;
    }

    public ReplaceNewRuleAdapter(Activity activity, List<ReplaceRule> rules) {
        this.activity = activity;
        this.rules = rules;
    }

    /**
     * Walking the rule list rather than the set keeps the list's order and leaves out any selected
     * rule no longer in the list. Example: rules [A, B, C] and selection {C, A} give {A, C}.
     */
    public LinkedHashSet<ReplaceRule> getSelectedRules() {
        LinkedHashSet<ReplaceRule> result = new LinkedHashSet<>();
        for (ReplaceRule r : rules) {
            if (selectedRules.contains(r)) {
                result.add(r);
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReplaceRuleViewHolder theViewHolder = (ReplaceRuleViewHolder) holder;
        theViewHolder.nameView.setText(rules.get(theViewHolder.getAdapterPosition()).getName());
        theViewHolder.patternView.setText(rules.get(theViewHolder.getAdapterPosition()).getPattern());
        // The enable effect is turned off just for the setChecked call that restores the rule's
        // stored state, then turned back on.
        theViewHolder.enableSwitch.setEnableEffect(false);
        theViewHolder.enableSwitch.setChecked(rules.get(theViewHolder.getAdapterPosition()).isEnabled());
        theViewHolder.enableSwitch.setEnableEffect(true);
        // Both branches set a drawable, so a recycled row never keeps the selection icon of the
        // rule it showed before.
        if (selectedRules.contains(rules.get(theViewHolder.getAdapterPosition()))) {
            theViewHolder.selectIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_select_checked));
        } else {
            theViewHolder.selectIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_select_unchecked));
        }
        // The listeners are replaced on every bind, so each one acts on the row's current rule.
        theViewHolder.enableSwitch.setOnCheckedChangeListener(new ReplaceRuleSwitchListener(this, position));
        theViewHolder.deleteIcon.setOnClickListener(new ReplaceRuleItemClickListener(this, position));
        theViewHolder.editIcon.setOnClickListener(new ReplaceRuleMenuClickListener(this, theViewHolder));
        theViewHolder.itemLayout.setOnClickListener(new ReplaceRuleSelectListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_replace_rule, parent, false);
        return new ReplaceRuleViewHolder(view);
    }


    /**
     * Keeps all views of one item_replace_rule row so binding and the listeners can reach them
     * directly.
     */
    public class ReplaceRuleViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, patternView;
        public SwitchButton enableSwitch;
        public ImageView selectIcon, editIcon, deleteIcon;
        public LinearLayout itemLayout;

        public ReplaceRuleViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_rule_name);
            patternView = itemView.findViewById(R.id.tv_pattern);
            enableSwitch = itemView.findViewById(R.id.sb_enable);
            selectIcon = itemView.findViewById(R.id.iv_select);
            editIcon = itemView.findViewById(R.id.iv_edit);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
