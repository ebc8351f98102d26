// Stand-in for the ad SDK: it serves no ads and reaches no server.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner for one placement; it keeps its size's height free. */
public class AdView extends FrameLayout {

    public final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setMinimumHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    /** Serves no banner: the view stays empty. */
    public void loadAd() {
    }
}
