/*
 * Inflates recommendation rows from the custom_tuijian layout into holders that keep a single
 * title view. A TuiJianClickListener, an interface with no methods, can be stored through
 * setOnClick.
 */
package com.milavik.qbk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;

//推荐适配器
public class TuiJianAdapter extends RecyclerView.Adapter {
    public TuiJianClickListener listener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        return createViewHolder(parent);
    }

    @NonNull
    public TuiJianViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false; the RecyclerView places the view.
        return new TuiJianViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_tuijian, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        TextView titleView = ((TuiJianViewHolder) holder1).titleView;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    /**
     * Caches the title TextView found under R.id.title.
     */
    public class TuiJianViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;

        public TuiJianViewHolder(View view) {
            super(view);
            titleView=view.findViewById(R.id.title);

        }
    }

    public interface TuiJianClickListener{

    }

    public void setOnClick(TuiJianClickListener listener){
        // Replaces any earlier listener.
        this.listener=listener;
    }

}
