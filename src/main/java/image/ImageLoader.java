package image;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Loads images into views: with(context).load(url).into(imageView), handed on to Picasso.
 */
public class ImageLoader {

    public static Picasso with(Context context) {
        return Picasso.with(context);
    }
}
