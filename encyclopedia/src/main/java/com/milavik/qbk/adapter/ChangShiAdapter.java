/*
 * Shows ChangShiBean titles in a RecyclerView, one text row per bean. onCreateViewHolder always
 * goes through createHolder, which inflates a single title layout. onBindViewHolder sets the title
 * of the bean at the given position and attaches a ChangShiClickListener built from this adapter
 * and the holder. The list is kept by reference, so the item count and the bound text follow
 * whatever the list holds when RecyclerView asks.
 */
package com.milavik.qbk.adapter;

import app.ui.adapter.listener.ChangShiClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.bean.ChangShiBean;

import java.util.List;

public class ChangShiAdapter extends RecyclerView.Adapter {
    /**
     * Callback stored by setOnClick; it stays null until that is called.
     */
    public ItemClickListener listener;
    public List<ChangShiBean> beans;

    public ChangShiAdapter(Activity activity, List<ChangShiBean> beans) {
        this.beans = beans;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates is a TitleHolder, whatever the
        // viewType.
        TitleHolder titleHolder = (TitleHolder) holder;
        titleHolder.titleView.setText(beans.get(position).getTitle());
        // A new listener is set on each bind, replacing the one a recycled row carried from its
        // earlier item.
        titleHolder.titleView.setOnClickListener(new ChangShiClickListener(ChangShiAdapter.this, titleHolder));

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @NonNull
    public TitleHolder createHolder(@NonNull ViewGroup parent) {
        return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_changshi_title, parent, false));
    }

    public class TitleHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.tv_item_changshi_title);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, ChangShiBean bean);
    }

    public void setOnClick(ItemClickListener listener) {
        this.listener = listener;
    }
}
