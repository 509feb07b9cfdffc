/*
 * Supplies a banner widget with images taken from local drawable resources named by
 * BaikeBannerBean entries. The banner library calls onCreateHolder and onBindView with untyped
 * objects. These forward to createBannerHolder, which wraps the item_rv_banner view in an
 * ImageHolder, and to bindBanner, which resolves the bean's cover name to a resource id and hands
 * it to Glide.
 */
package com.milavik.qbk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.milavik.qbk.R;
import com.milavik.qbk.bean.BaikeBannerBean;
import com.milavik.qbk.weight.holder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageAdapter extends BannerAdapter {
    public Context context;

    public ImageAdapter(Context context, List<BaikeBannerBean> beans) {
        super(beans);
        this.context = context;
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        bindBanner((RecyclerView.ViewHolder) holder, (BaikeBannerBean) data);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return createBannerHolder(parent);
    }

    public void bindBanner(RecyclerView.ViewHolder holder, BaikeBannerBean data) {
        // Only view type 0 gets an image; holders of any other type are left as they are.
        if (holder.getItemViewType() == 0) {
            ImageHolder imageHolder = (ImageHolder) holder;
            // getIdentifier returns 0 when no drawable of that name exists in this package.
            int id = context.getResources().getIdentifier(data.getLocalCover(), "drawable", context.getPackageName());
            // loads the local drawable into the banner image
            Glide.with(holder.itemView).load(id).into(imageHolder.imageView);
        }
    }

    public RecyclerView.ViewHolder createBannerHolder(ViewGroup parent) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.item_rv_banner));
    }
}
