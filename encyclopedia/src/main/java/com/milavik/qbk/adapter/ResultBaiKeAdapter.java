/*
 * Shows BaiKeBean search results with a title and a content preview, highlighting a keyword when
 * one is set. keyword is a public field read on every bind. When it is null or empty, the texts
 * are shown plainly; otherwise every occurrence in the title and content is wrapped in a font tag
 * and rendered through Html.fromHtml. The row root gets a ResultBaiKeClickListener built from this
 * adapter and the holder. Changing keyword affects only rows bound afterwards.
 */
package com.milavik.qbk.adapter;

import app.ui.adapter.listener.ResultBaiKeClickListener;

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
import com.milavik.qbk.bean.BaiKeBean;

import java.util.List;

public class ResultBaiKeAdapter extends RecyclerView.Adapter {
    public List<BaiKeBean> beans;
    public ItemClickListener listener;
    /**
     * Search term to highlight; null or empty turns highlighting off.
     */
    public String keyword;

    public ResultBaiKeAdapter(Activity activity, List<BaiKeBean> beans) {
        this.beans = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailHolder detailHolder = (DetailHolder) holder;
        // TextUtils.isEmpty treats null and the empty string alike, so both select the plain
        // branch.
        if (TextUtils.isEmpty(keyword)){
            detailHolder.titleView.setText(beans.get(position).getTitle());
            // Content text is used only when it is non-empty, which also keeps a null value from
            // reaching replaceAll; otherwise the view is cleared.
            if (!TextUtils.isEmpty(beans.get(position).getContent())){
                detailHolder.contentView.setText(beans.get(position).getContent().replaceAll("　　",""));
            } else {
                detailHolder.contentView.setText("");
            }
        }else {
            // The keyword branch reads the bean by getAdapterPosition rather than the position
            // argument, and it expects the title and content to be non-null.
            if (beans.get(detailHolder.getAdapterPosition()).getTitle().contains(keyword)) {
                String sOriginResultTitle = beans.get(detailHolder.getAdapterPosition()).getTitle();
                String colorString = "<font color='#86AAE7'>" + keyword + "</font>";
                // String.replace swaps every occurrence. Example: keyword "ab" and title "xaby ab"
                // give "x<font color='#86AAE7'>ab</font>y <font color='#86AAE7'>ab</font>", shown
                // with both matches colored.
                String sResultTitle = sOriginResultTitle.replace(keyword, colorString);
                detailHolder.titleView.setText(Html.fromHtml(sResultTitle));

            } else {
                detailHolder.titleView.setText(beans.get(detailHolder.getAdapterPosition()).getTitle());
            }
            // The match is tested on the raw content, but the replacement runs on the content
            // after the fixed two-character sequence is removed.
            if (beans.get(detailHolder.getAdapterPosition()).getContent().contains(keyword)) {
                String sOriginResultContent = beans.get(detailHolder.getAdapterPosition()).getContent().replaceAll("　　","");
                String colorString = "<font color='#86AAE7'>" + keyword + "</font>";
                String sResultContent = sOriginResultContent.replace(keyword, colorString);
                detailHolder.contentView.setText(Html.fromHtml(sResultContent));
            } else {
                // Without a match, the content is shown plain, minus the same two-character
                // sequence.
                detailHolder.contentView.setText(beans.get(detailHolder.getAdapterPosition()).getContent().replaceAll("　　",""));
            }
        }
        // Set on every bind in either mode, replacing any listener left from a recycled row.
        detailHolder.root.setOnClickListener(new ResultBaiKeClickListener(ResultBaiKeAdapter.this,detailHolder));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @NonNull
    public DetailHolder createHolder(@NonNull ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resultbaike_content, parent, false);
        return new DetailHolder(v);
    }

    public class DetailHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public TextView titleView, contentView;
        public DetailHolder(View v) {
            super(v);
            root = v.findViewById(R.id.ll_item_command_root);
            titleView = v.findViewById(R.id.tv_item_detail_title);
            contentView = v.findViewById(R.id.tv_item_detail_content);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, BaiKeBean bean);
    }

    public void setOnClick(ItemClickListener listener) {
        this.listener = listener;
    }
}
