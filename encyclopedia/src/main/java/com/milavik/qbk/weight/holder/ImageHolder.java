package com.milavik.qbk.weight.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Use the original view directly as the image view
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull View view) {
        super(view);
        // The item view must itself be an ImageView; any other view throws ClassCastException.
        imageView = (ImageView) view;
    }


}
