/*
 * Banner adapter that shows BannerBean items as one of two row types. Type 0 is an image row whose
 * picture is loaded with Glide. Any other type is an ad row that hosts a view carried by the bean.
 * getItemViewType and onCreateHolder agree on this type number, and onBindView casts the holder to
 * match.
 */
package com.milavik.qbk.ui.adapter;

import com.milavik.qbk.R;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.data.bean.BannerBean;
import com.milavik.qbk.ui.holder.AdViewHolder;
import com.milavik.qbk.ui.holder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class ImageAdapter extends BannerAdapter {

    @Override
    public int getItemViewType(int position) {
        // Converts the banner's position into an index into its data before reading the item's
        // type, so the type matches the bean that will be bound.
        return ((BannerBean) getData(getRealPosition(position))).getItemType();
    }

    @Override
    public void onBindView(Object o, Object data, int position, int size) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) o;
        BannerBean bean = (BannerBean) data;
        if (holder.getItemViewType() == 0) {
            ImageHolder imageHolder = (ImageHolder) holder;
            // Loads the remote cover when it is non-null and falls back to the local cover
            // otherwise.
            com.bumptech.glide.Glide.with(holder.itemView)
                    .load(bean.getCover() == null ? bean.getLocalCover() : bean.getCover())
                    .into(imageHolder.imageView);
        } else {
            AdViewHolder adHolder = (AdViewHolder) holder;
            // An Android view can have only one parent, so the ad view is added only when it is
            // not already attached somewhere.
            if (bean.getView().getParent() == null) {
                adHolder.adContainer.addView(bean.getView());
            }
        }
    }

    @Override
    public Object onCreateHolder(ViewGroup o, int type) {
        if (type == 0) {
            return new ImageHolder(BannerUtils.getView(o, R.layout.banner_image));
        } else {
            return new AdViewHolder(BannerUtils.getView(o, R.layout.banner_ad));
        }
    }

    protected ImageAdapter() {
        super(null);
    }
}
