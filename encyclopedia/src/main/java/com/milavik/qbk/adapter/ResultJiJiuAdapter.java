/*
 * Binds JiJiuBean search results to rows made of a container, a title and a content text, using
 * the same layout as the other search result list. When keyword is set, its matches in title and
 * content are colored through an HTML font tag that Html.fromHtml turns into styled text;
 * otherwise the raw strings are shown. A ResultJiJiuItemClick built from this adapter and the
 * holder is set on the container on each bind, and callers register a JiJiuClickListener through
 * setOnClick.
 */
package com.milavik.qbk.adapter;

import app.adapter.click.listener.ResultJiJiuItemClick;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.bean.JiJiuBean;

import java.util.List;

//搜索结果急救页面适配器
public class ResultJiJiuAdapter extends RecyclerView.Adapter {

    /**
     * The adapter keeps the caller's list itself, so the row count follows that list directly.
     */
    public List<JiJiuBean> items;
    public JiJiuClickListener listener;
    /**
     * Public so the owner can change it before requesting a rebind.
     */
    public String keyword;

    public ResultJiJiuAdapter(Activity activity, List<JiJiuBean> items) {
        this.items=items;
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one view type.
        return createViewHolder(parent);
    }

    @NonNull
    public JiJiuViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // The inflated view is not attached here; the RecyclerView attaches it.
        return new JiJiuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        JiJiuViewHolder holder= (JiJiuViewHolder) holder1;
        // An empty or null keyword shows plain text. Null or empty content clears the content view.
        if (TextUtils.isEmpty(keyword)){
            holder.titleView.setText(items.get(position).getTitle());
            if (!TextUtils.isEmpty(items.get(position).getContent())){
                // Before display, each pair of full-width spaces is removed from the content.
                holder.contentView.setText(items.get(position).getContent().replaceAll("　　",""));
            }else {
                holder.contentView.setText("");
            }

        }else {
            //根据需求在title中加入html标签用于改变字体颜色，Html.fromHtml（）再将该str转换为自己需要的格式
            if (items.get(holder.getAdapterPosition()).getTitle().contains(keyword)){
                // Each match is wrapped: with keyword "ice", "ice pack" becomes "<font
                // color='#86AAE7'>ice</font> pack" before parsing.
                String a=items.get(holder.getAdapterPosition()).getTitle().replace(keyword,new StringBuilder("<font color='#86AAE7'>").append(keyword).append("</font>").toString());
                holder.titleView.setText(Html.fromHtml(a));
            }else {
                holder.titleView.setText(items.get(holder.getAdapterPosition()).getTitle());
            }
            if (items.get(holder.getAdapterPosition()).getContent().contains(keyword)){
                // The spaces are stripped first, so the text shown never contains them, whether or
                // not it is highlighted.
                String a=items.get(holder.getAdapterPosition()).getContent().replaceAll("　　","").replace(keyword,new StringBuilder("<font color='#86AAE7'>").append(keyword).append("</font>").toString());
                holder.contentView.setText(Html.fromHtml(a));
            }else {
                holder.contentView.setText(items.get(holder.getAdapterPosition()).getContent().replaceAll("　　",""));
            }
        }
        // Set again on every bind, so a recycled row never keeps the click object from its
        // previous position.
        holder.container.setOnClickListener(new ResultJiJiuItemClick(this,holder));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the container, title and content views found in the inflated row.
     */
    public class JiJiuViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout container;
        public TextView titleView;
        public TextView contentView;

        public JiJiuViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            titleView=view.findViewById(R.id.tvTitleFrg);
            contentView=view.findViewById(R.id.tv_content);
        }
    }

    public interface JiJiuClickListener{
        /**
         * Called with the clicked view, its position and the matching bean.
         */
        void onItemClick(View view, int position, JiJiuBean bean);
    }

    public void setOnClick(JiJiuClickListener listener){
        this.listener=listener;
    }

}
