/*
 * Lists JiJiuBean titles as single text rows inflated from the item_detail_jijiu_title layout.
 * onCreateViewHolder delegates to createHolder, and onBindViewHolder writes the title of the bean
 * at the given position. It then hangs a DetailJJClickListener, built from this adapter and the
 * holder, on the title view. Only the bean list is kept from the constructor, and it is read by
 * reference on each bind.
 */
package com.milavik.qbk.adapter;

import app.ui.adapter.listener.DetailJJClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.bean.JiJiuBean;

import java.util.List;

public class DetailJJAdapter extends RecyclerView.Adapter {
    /**
     * Callback stored by setOnClick; null until that call.
     */
    public ItemClickListener listener;
    public List<JiJiuBean> beans;

    public DetailJJAdapter(Activity activity, List<JiJiuBean> beans) {
        this.beans = beans;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only builds TitleHolder rows.
        TitleHolder titleHolder = (TitleHolder) holder;
        titleHolder.titleView.setText(beans.get(position).getTitle());
        titleHolder.titleView.setOnClickListener(new DetailJJClickListener(DetailJJAdapter.this, titleHolder));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @NonNull
    public TitleHolder createHolder(@NonNull ViewGroup parent) {
        return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_jijiu_title, parent, false));
    }

    public class TitleHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TitleHolder(View v) {
            super(v);
            // The title is looked up by tv_item_changshi_title, so item_detail_jijiu_title must
            // declare a view with that id or binding throws on a null titleView.
            titleView = v.findViewById(R.id.tv_item_changshi_title);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, JiJiuBean bean);
    }

    public void setOnClick(ItemClickListener listener) {
        this.listener = listener;
    }
}
