/*
 * Supplies grid cells for a list of video file paths, each cell an ImageView showing a thumbnail
 * made from the file at that position. Cells are built in code rather than inflated, and a cell
 * the grid passes back is reused.
 */
package adapter;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid cells of videos: one ImageView a cell showing the video's thumbnail.
 */
public class MediaGridAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<String> paths;

    public MediaGridAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // Converts 120 dp to pixels: at density 2.0, 120 * 2.0 = 240 px, and the cast drops
            // any fraction.
            int height = (int) (120 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The thumbnail is decoded on the calling thread on every bind, reused cells included;
        // when the file cannot be read, createVideoThumbnail gives null and the cell shows no
        // image.
        imageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(paths.get(position), MediaStore.Video.Thumbnails.MINI_KIND));
        return imageView;
    }
}
