package app.lib.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * The program's image loader: hands on to Glide. {@code ImageLoader.get(context).retriever.get(activity)}
 * gives the activity's Glide request manager.
 */
public final class ImageLoader {

    public final RequestManagerRetriever retriever;

    private ImageLoader(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    public static ImageLoader get(Context context) {
        return new ImageLoader(Glide.get(context).getRequestManagerRetriever());
    }
}
