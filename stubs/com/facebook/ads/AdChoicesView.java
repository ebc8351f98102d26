// Stand-in for the ad SDK: it serves no ads and reaches no server.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The AdChoices mark of a native ad. */
public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
    }
}
