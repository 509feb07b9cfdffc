package com.milavik.qbk.adapter;

import app.ui.adapter.listener.JiJiuClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.milavik.qbk.R;
import com.milavik.qbk.bean.JiJiuBean;

import java.util.List;
import java.util.Objects;

/**
 * Lists JiJiuBean entries as rows with a title, a content preview and an image fetched from the
 * bean's url. Binding reads the bean at the position argument and loads the image through a Glide
 * request manager obtained for the stored activity, so requests follow that activity's lifecycle.
 * It then attaches a JiJiuClickListener, built from this adapter and the holder, to the row root.
 * Rows are inflated from the parent's context; the activity serves only the image loading.
 */
public class JiJiuAdapter extends RecyclerView.Adapter {
    public ItemClickListener listener;
    /**
     * Needed for the destroyed check and for Glide's request manager during binding.
     */
    public Activity activity;
    public List<JiJiuBean> beans;

    public JiJiuAdapter(Activity activity, List<JiJiuBean> beans) {
        this.activity = activity;
        this.beans = beans;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailHolder detailHolder = (DetailHolder) holder;
        detailHolder.titleView.setText(beans.get(position).getTitle());
        // Every occurrence of the fixed two-character sequence is removed; content must be
        // non-null.
        detailHolder.subtitleView.setText(beans.get(position).getContent().replaceAll("　　",""));
        // Glide throws when asked to start a load for a destroyed activity, so the image step is
        // skipped then and the image view keeps what it last showed.
        if (!activity.isDestroyed()) {
            Objects.requireNonNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // loads the item image from its url
            Glide.get(activity)
                    .getRequestManagerRetriever().get(activity)
                    .load(beans.get(position).getImgUrl()).into(detailHolder.imageView);
        }
        // The listener is replaced on every bind, including for recycled rows.
        detailHolder.root.setOnClickListener(new JiJiuClickListener(JiJiuAdapter.this, detailHolder));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @NonNull
    public DetailHolder createHolder(@NonNull ViewGroup parent) {
        // Inflates with the parent's context, not the stored activity.
        return new DetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_jijiu, parent, false));
    }

    public class DetailHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public TextView titleView, subtitleView;
        public ImageView imageView;
        public DetailHolder(View v) {
            super(v);
            root = v.findViewById(R.id.ll_item_command_root);
            titleView = v.findViewById(R.id.tv_item_command_title);
            subtitleView = v.findViewById(R.id.tv_item_command_content);
            imageView = v.findViewById(R.id.riv_item_jijiu_image);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, JiJiuBean bean);
    }

    public void setOnClick(ItemClickListener listener) {
        this.listener = listener;
    }
}
