/*
 * Lists type names, one row each, and connects each row's two icons and its root to separate
 * listener objects that receive this adapter and the row's holder. The listener field is only set
 * through setOnClick; nothing in this class calls it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;

import java.util.List;

public class SourceTypeAdapter extends RecyclerView.Adapter {


    public Activity context;

    public List<String> types;

    public OnTypeClickListener listener;

    public SourceTypeAdapter(Activity context,List<String> types){
        this.context=context;
        this.types=types;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        TypeHolder typeHolder=(TypeHolder)holder;
        // The text is looked up by the holder's adapter position rather than the pos argument.
        typeHolder.titleView.setText(types.get(typeHolder.getAdapterPosition()));
        // New listener objects are created on every bind and replace those set when the holder
        // last showed a row.
        typeHolder.firstIcon.setOnClickListener(new SourceTypeEditClickListener(this,typeHolder));
        typeHolder.secondIcon.setOnClickListener(new SourceTypeSelectListener(this,typeHolder));
        typeHolder.rootLayout.setOnClickListener(new SourceTypeNoopClickListener(this,typeHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        View v= LayoutInflater.from(context).inflate(R.layout.layout_site_item,parent,false);
        return new TypeHolder(v);
    }

    public void setOnClick(OnTypeClickListener listener){
        this.listener=listener;
    }

    /**
     * Declares no methods.
     */
    public interface OnTypeClickListener{

    }

    public class TypeHolder extends RecyclerView.ViewHolder{
        public LinearLayout rootLayout;
        public TextView titleView;
        public ImageView firstIcon;
        public ImageView secondIcon;
        public TypeHolder(View v){
            super(v);
            titleView=(TextView) v.findViewById(R.id.dingyue_label);
            // firstIcon and secondIcon come from the dingyue_collect_add and dingyue_read_count
            // views.
            firstIcon=(ImageView) v.findViewById(R.id.dingyue_collect_add);
            secondIcon=(ImageView) v.findViewById(R.id.dingyue_read_count);
            rootLayout=(LinearLayout)v.findViewById(R.id.select_mark_container);
        }

    }

}
