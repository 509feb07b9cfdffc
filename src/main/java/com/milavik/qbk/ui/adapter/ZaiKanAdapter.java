/*
 * Creates reading rows from the zaikan_item layout, wrapped in ReadingHolder. setOnClick stores an
 * OnReadingClickListener, an interface that declares no methods.
 */
package com.milavik.qbk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.widget.NiceImageView;

public class ZaiKanAdapter extends RecyclerView.Adapter {

    public OnReadingClickListener listener;

    public ZaiKanAdapter(){

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context, since the adapter keeps no Activity.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.zaikan_item,parent,false);
        return new ReadingHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        ReadingHolder zaikanHolder=(ZaiKanAdapter.ReadingHolder)holder;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    public class ReadingHolder extends RecyclerView.ViewHolder{
        /**
         * Looks up the name, date, progress, chapter, image and container views by their ids in
         * the row layout.
         */
        public ReadingHolder(View v){
            super(v);
            TextView name=(TextView)v.findViewById(R.id.reading_book);
            TextView time=(TextView) v.findViewById(R.id.reading_date);
            TextView progress=(TextView) v.findViewById(R.id.reading_progress);
            TextView chapter=(TextView) v.findViewById(R.id.reading_chapter);
            NiceImageView img=(NiceImageView)v.findViewById(R.id.reading_img);
            LinearLayout select=(LinearLayout) v.findViewById(R.id.select_mark_container);
        }
    }

    public void setOnClick(OnReadingClickListener listener){
        this.listener=listener;
    }

    public interface OnReadingClickListener{
    }

}
