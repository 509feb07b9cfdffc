/*
 * Inflates favorites rows from the custom_shoucang layout into holders that cache a container, a
 * cover image and a title view. A ShouCangClickListener can be stored through setOnClick; the
 * interface declares no methods, so it only serves as a marker type.
 */
package com.milavik.qbk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.RecyclerView;

//收藏适配器
public class ShouCangAdapter extends RecyclerView.Adapter {
    /**
     * Starts null and is only set through setOnClick.
     */
    public ShouCangClickListener listener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One row layout, so viewType is not used.
        return createViewHolder(parent);
    }

    @NonNull
    public ShouCangViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new ShouCangViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.milavik.qbk.R.layout.custom_shoucang, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ShouCangViewHolder holder= (ShouCangViewHolder) holder1;
        throw null;
    }



    @Override
    public int getItemCount() {
        throw null;
    }

    /**
     * Holds the row's container, cover image and title.
     */
    public class ShouCangViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout container;
        public ImageView coverView;
        public TextView titleView;

        public ShouCangViewHolder(View view) {
            super(view);
            container = view.findViewById(com.milavik.qbk.R.id.container);
            // This id resolves through the imported constraintlayout R class, while the other two
            // ids use the app's R by its full name.
            coverView=view.findViewById(R.id.image);
            titleView=view.findViewById(com.milavik.qbk.R.id.tvTitle);
        }
    }

    public interface ShouCangClickListener{
    }

    public void setOnClick(ShouCangClickListener listener){
        // Replaces any listener set earlier.
        this.listener=listener;
    }
}
