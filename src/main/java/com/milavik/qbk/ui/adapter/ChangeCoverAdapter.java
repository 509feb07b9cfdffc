/*
 * Lists search results as cover rows, showing each result's origin name and loading its cover from
 * the result's URL with its name, author and origin passed along. Binding reads the result at the
 * holder's adapter position, and a row tap goes to a separate listener object given this adapter
 * and the holder.
 */
package com.milavik.qbk.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.data.entities.SearchBook;
import com.milavik.qbk.ui.widget.image.CoverImageView;

import java.util.List;

public class ChangeCoverAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<SearchBook> searchBooks;
    public ChangeCoverAdapter.CoverClickListener clickListener;

    public ChangeCoverAdapter(Activity activity, List<SearchBook> searchBooks) {
        this.activity = activity;
        this.searchBooks = searchBooks;
    }

    @Override
    public int getItemCount() {
        return searchBooks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChangeCoverAdapter.CoverViewHolder vh = ((ChangeCoverAdapter.CoverViewHolder) holder);
        vh.nameView.setText(searchBooks.get(vh.getAdapterPosition()).getOriginName());
        // The fourth argument is fixed to false for every row; the rest come from the result at
        // the holder's adapter position.
        vh.coverView.load(searchBooks.get(vh.getAdapterPosition()).getCoverUrl(),
                searchBooks.get(vh.getAdapterPosition()).getName(),
                searchBooks.get(vh.getAdapterPosition()).getAuthor(),
                false,
                searchBooks.get(vh.getAdapterPosition()).getOrigin());
        // A fresh listener on each bind ties a recycled row to the holder and result it now shows.
        vh.itemLayout.setOnClickListener(new com.milavik.qbk.ui.adapter.CoverClickListener(this, vh));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_change_cover, parent, false);
        return new ChangeCoverAdapter.CoverViewHolder(view);
    }

    public void setOnClick(ChangeCoverAdapter.CoverClickListener listener) {
        clickListener = listener;
    }

    public interface CoverClickListener {

    }

    public class CoverViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public CoverImageView coverView;
        public LinearLayout itemLayout;

        /**
         * Finds the name text, cover image and clickable layout once per inflated row.
         */
        public CoverViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.iv_webName);
            coverView = itemView.findViewById(R.id.iv_img);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }
    }
}
