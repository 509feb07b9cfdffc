/*
 * Shows search results of ChangShiBean items as rows of a title and a content text inflated from
 * one shared layout. The public keyword field is read on every bind: null or empty gives plain
 * text, otherwise each occurrence of the keyword is wrapped in a colored font tag and parsed with
 * Html.fromHtml. Each bind attaches a click object built from this adapter and the row's holder.
 * Changes to keyword or items only appear after the RecyclerView is told to rebind.
 */
package com.milavik.qbk.adapter;

import app.adapter.click.listener.ResultChangShiItemClick;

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
import com.milavik.qbk.bean.ChangShiBean;

import java.util.List;

//搜索结果常识适配器
public class ResultChangShiAdapter extends RecyclerView.Adapter {
    /**
     * Held as given, not copied, so later changes the caller makes to this list show through
     * getItemCount and binding.
     */
    public List<ChangShiBean> items;
    public ChangShiClickListener listener;
    public String keyword;

    public ResultChangShiAdapter(Activity activity, List<ChangShiBean> items) {
        // Only the list is stored; listener and keyword stay null until they are set.
        this.items=items;
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return createViewHolder(parent);
    }

    @NonNull
    public ChangShiViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ChangShiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_detail, parent, false));
    }

    //绑定item数据时调用
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ChangShiViewHolder holder= (ChangShiViewHolder) holder1;
        // With no keyword, plain text is shown. Empty content clears the content text of a
        // recycled holder.
        if (TextUtils.isEmpty(keyword)){
            holder.titleView.setText(items.get(position).getTitle());
            if (!TextUtils.isEmpty(items.get(position).getContent())){
                // replaceAll takes a regex, but this pattern has no special characters, so each
                // pair of full-width spaces is removed as literal text.
                holder.contentView.setText(items.get(position).getContent().replaceAll("　　",""));
            }else {
                holder.contentView.setText("");
            }

        }else {
            //根据需求在title中加入html标签用于改变字体颜色，Html.fromHtml（）再将该str转换为自己需要的格式
            if (items.get(holder.getAdapterPosition()).getTitle().contains(keyword)){
                // replace swaps every occurrence, not just the first: title "hot water" with
                // keyword "hot" becomes "<font color='#86AAE7'>hot</font> water".
                String a=items.get(holder.getAdapterPosition()).getTitle().replace(keyword,new StringBuilder("<font color='#86AAE7'>").append(keyword).append("</font>").toString());
                holder.titleView.setText(Html.fromHtml(a));
            }else {
                holder.titleView.setText(items.get(holder.getAdapterPosition()).getTitle());
            }
            if (items.get(holder.getAdapterPosition()).getContent().contains(keyword)){
                // The spaces are stripped before wrapping, so a keyword that contains them passes
                // the check above but no longer matches and is left uncolored.
                String a=items.get(holder.getAdapterPosition()).getContent().replaceAll("　　","").replace(keyword,new StringBuilder("<font color='#86AAE7'>").append(keyword).append("</font>").toString());
                holder.contentView.setText(Html.fromHtml(a));
            }else {
                holder.contentView.setText(items.get(holder.getAdapterPosition()).getContent().replaceAll("　　",""));
            }
        }
        //注册item点击监听事件
        holder.container.setOnClickListener(new ResultChangShiItemClick(this,holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's three views once, when the row is inflated.
     */
    public class ChangShiViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout container;
        public TextView titleView;
        public TextView contentView;

        public ChangShiViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            titleView=view.findViewById(R.id.tvTitleFrg);
            contentView=view.findViewById(R.id.tv_content);
        }
    }

    public interface ChangShiClickListener{
        void onItemClick(View view, int position, ChangShiBean bean);
    }

    //设置点击监听
    public void setOnClick(ChangShiClickListener listener){
        // A later call replaces the earlier listener.
        this.listener=listener;
    }
}
