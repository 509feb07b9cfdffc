/*
 * Shows a list of CustomBookBean books, each row with a cover image, a title and an author. The
 * constructor takes the context used for inflation, image loading and dp conversion, plus the
 * list. Binding reads the book at the holder's adapter position. It sets the row padding, loads
 * the cover through ImageFlowUtils and fills the text views. A new LiJianSearchClickListener built
 * from this adapter and the holder handles taps on the row layout. A listener for item clicks can
 * be stored through setOnClick.
 */
package com.milavik.qbk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.data.bean.CustomBookBean;
import com.milavik.qbk.widget.NiceImageView;

import java.util.List;

import flow.ImageFlowUtils;
import display.DisplayUtils;

public class LiJianAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CustomBookBean> mList;
    /**
     * Set through setOnClick; its single method receives the tapped book.
     */
    public LiJianItemClickListener clickListener;

    public void setOnClick(LiJianItemClickListener mClicklistern) {
        clickListener = mClicklistern;
    }

    public LiJianAdapter(Context context, List<CustomBookBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiJianViewHolder liJianViewHolder = (LiJianViewHolder) holder;
        // Padding is set on every bind because holders are recycled and would otherwise keep
        // whatever an earlier row set. Both branches apply 15 dp left and right and 8 dp top and
        // bottom.
        if (position == 0) {
            liJianViewHolder.itemView.setPadding(DisplayUtils.dpToPx(context, 15), DisplayUtils
                    .dpToPx(context, 8), DisplayUtils.dpToPx(context, 15), DisplayUtils.dpToPx(context, 8));
        } else {
            liJianViewHolder.itemView.setPadding(DisplayUtils.dpToPx(context, 15), DisplayUtils
                    .dpToPx(context, 8), DisplayUtils.dpToPx(context, 15), DisplayUtils.dpToPx(context, 8));
        }
        // The same placeholder drawable shows while the image loads and when loading fails. The
        // result is center-cropped into the cover view.
        ImageFlowUtils.loadImage(context,mList.get(liJianViewHolder.getAdapterPosition()).getImg())
                .placeholder(R.drawable.image_cover_placeholder)
                .error(R.drawable.image_cover_placeholder)
                .centerCrop()
                .into(liJianViewHolder.coverView);
        liJianViewHolder.titleView.setText(mList.get(liJianViewHolder.getAdapterPosition()).getTitle());
        liJianViewHolder.authorView.setText(mList.get(liJianViewHolder.getAdapterPosition()).getAuthor());
        // A fresh listener per bind ties the click to this holder, so a recycled row never acts
        // for the book it showed before.
        liJianViewHolder.itemLayout.setOnClickListener(new LiJianSearchClickListener(this, liJianViewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lijian, parent, false);
        return new LiJianViewHolder(view);
    }

    /**
     * Keeps the cover, title, author and row layout found in item_lijian so binding can reach them
     * directly.
     */
    public class LiJianViewHolder extends RecyclerView.ViewHolder {

        public NiceImageView coverView;
        public TextView titleView, authorView;
        public LinearLayout itemLayout;

        public LiJianViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            authorView = itemView.findViewById(R.id.tv_author);
            coverView = itemView.findViewById(R.id.iv_cover);
            itemLayout = itemView.findViewById(R.id.ll_item_layout);
        }
    }

    /**
     * Callback for a tapped row, receiving the book that row shows.
     */
    public interface LiJianItemClickListener {
        void onItemClick(CustomBookBean book);
    }

}
