/*
 * Binds recommendation rows inflated from recommend_item into RecommendHolder. setOnClick stores
 * an OnRecommendClickListener, an interface that declares no methods.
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

import display.DisplayUtils;

public class TuiJianAdapter extends RecyclerView.Adapter {

    public OnRecommendClickListener listener;

    public TuiJianAdapter(){

    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        RecommendHolder tuijianHolder=(TuiJianAdapter.RecommendHolder)holder;
        // Rows cycle in threes by position: pos 4 gives 4 % 3 = 1 and takes the 17.5 dp branch,
        // pos 6 gives 0 and the 12 dp branch, and positions 2, 5 and 8 take the 23 dp branch.
        int position=pos%3;
        if (position==0){
            DisplayUtils.dpToPx(null,12);
        } else if (position==1){
            DisplayUtils.dpToPx(null,17.5);
        } else {
            DisplayUtils.dpToPx(null,23);
        }
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, since the adapter keeps no Activity.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_item,parent,false);
        return new RecommendHolder(v);
    }

    public class RecommendHolder extends RecyclerView.ViewHolder{
        public RecommendHolder(View v){
            super(v);
            TextView bookName=(TextView)v.findViewById(R.id.recommend_book);
            TextView bookAuthor=(TextView) v.findViewById(R.id.recommend_author);
            NiceImageView bookImg=(NiceImageView)v.findViewById(R.id.recommend_img);
            LinearLayout bookSelect=(LinearLayout)v.findViewById(R.id.group1_root);
        }
    }

    public void setOnClick(OnRecommendClickListener listener){
        this.listener=listener;
    }

    public interface OnRecommendClickListener{
    }

}
