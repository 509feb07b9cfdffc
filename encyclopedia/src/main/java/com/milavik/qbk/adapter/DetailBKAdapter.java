/*
 * Displays BaiKeBean entries as detail rows with a title, a content text and a divider line below
 * each. Binding uses the position argument directly and hides the divider on the last row only. It
 * also gives the row root a DetailBKClickListener built from this adapter and the holder. The
 * Activity passed to the constructor is not kept; inflation uses the parent's context.
 */
package com.milavik.qbk.adapter;

import app.ui.adapter.listener.DetailBKClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.bean.BaiKeBean;

import java.util.List;

public class DetailBKAdapter extends RecyclerView.Adapter {
    public ItemClickListener listener;
    public List<BaiKeBean> beans;

    public DetailBKAdapter(Activity activity, List<BaiKeBean> beans) {
        this.beans = beans;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailHolder detailHolder = (DetailHolder) holder;
        detailHolder.titleView.setText(beans.get(position).getTitle());
        // Removes each occurrence of the fixed two-character sequence before display; content must
        // not be null here.
        detailHolder.contentView.setText(beans.get(position).getContent().replaceAll("　　",""));
        // Example: with 5 beans, position 4 hides the divider while positions 0 to 3 show it. The
        // else branch is needed because a holder that was last may be recycled for an earlier row.
        if (position == beans.size()-1){
            detailHolder.divider.setVisibility(View.GONE);
        }else {
            detailHolder.divider.setVisibility(View.VISIBLE);
        }
        // Set on every bind, replacing any listener left from a recycled row.
        detailHolder.root.setOnClickListener(new DetailBKClickListener(DetailBKAdapter.this,detailHolder));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @NonNull
    public DetailHolder createHolder(@NonNull ViewGroup parent) {
        return new DetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_content, parent, false));
    }

    public class DetailHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public TextView titleView, contentView;
        public View divider;
        public DetailHolder(View v) {
            super(v);
            root = v.findViewById(R.id.ll_item_command_root);
            titleView = v.findViewById(R.id.tv_item_detail_title);
            contentView = v.findViewById(R.id.tv_item_detail_content);
            divider = v.findViewById(R.id.line_item_detail_divider);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, BaiKeBean bean);

    }

    public void setOnClick(ItemClickListener listener) {
        this.listener = listener;
    }
}
