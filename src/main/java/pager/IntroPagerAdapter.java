/*
 * Feeds a ViewPager the intro screens. Each position gets a fresh, stretched ImageView holding the
 * drawable at that index of PAGES. The view is added to the pager's container on demand and
 * removed when the pager drops it. The page view itself is the key object the pager tracks.
 */
package pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zenlavex.videocall.videodownloader.R;

/**
 * The four intro pages, one image each.
 */
public class IntroPagerAdapter extends PagerAdapter {

    /**
     * The order here is the page order, and getCount follows this array's length.
     */
    public static final int[] PAGES = {R.drawable.intro_page_1, R.drawable.intro_page_2,
            R.drawable.intro_page_3, R.drawable.intro_page_4};

    public Context context;

    public IntroPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(this.context);
        // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
        page.setScaleType(ImageView.ScaleType.FIT_XY);
        page.setImageResource(PAGES[position]);
        // The pager expects instantiateItem to add the view itself. Returning the view without
        // adding it would leave the page blank.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the add in instantiateItem, so off-screen pages do not pile up in the container.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the view as its key.
        return view == object;
    }
}
