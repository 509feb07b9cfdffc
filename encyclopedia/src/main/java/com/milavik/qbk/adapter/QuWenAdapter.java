/*
 * Shows a list of plain question strings, one text row each, with no bean type involved.
 * createHolder inflates the question title layout, and onBindViewHolder puts the string at the
 * given position into the title view. It then attaches a QuWenClickListener built from this
 * adapter and the holder. The ItemClickListener set through setOnClick declares a callback taking
 * the view, the position and the string itself.
 */
package com.milavik.qbk.adapter;

import app.ui.adapter.listener.QuWenClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;

import java.util.List;

public class QuWenAdapter extends RecyclerView.Adapter {
    public ItemClickListener listener;
    /**
     * Held by reference; the item count and the text follow the list as it is when RecyclerView
     * asks.
     */
    public List<String> questions;

    public QuWenAdapter(Activity activity, List<String> questions) {
        this.questions = questions;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever builds TitleHolder rows.
        TitleHolder titleHolder = (TitleHolder) holder;
        titleHolder.titleView.setText(questions.get(position));
        // A fresh listener on each bind replaces the one a recycled row carried.
        titleHolder.titleView.setOnClickListener(new QuWenClickListener(QuWenAdapter.this, titleHolder));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @NonNull
    public TitleHolder createHolder(@NonNull ViewGroup parent) {
        return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quwen_title, parent, false));
    }

    public class TitleHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TitleHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.tv_item_changshi_title);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position, String q);
    }

    public void setOnClick(ItemClickListener listener) {
        this.listener = listener;
    }
}
