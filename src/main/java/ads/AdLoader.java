package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.Collections;

import app.media.AppLinks;

/**
 * Fills the browser home's two ad containers: a banner (placement A) and a small native ad
 * (placement C) shown as its icon and advertiser name once loaded.
 */
public class AdLoader implements NativeAdListener {

    public Activity activity;
    public FrameLayout nativeContainer;
    public NativeAd nativeAd;

    public AdLoader(Activity activity, FrameLayout nativeContainer, FrameLayout adLayout) {
        this.activity = activity;
        this.nativeContainer = nativeContainer;
        AdView adView = new AdView(activity, AppLinks.adUnitIdA, AdSize.BANNER_HEIGHT_50);
        adLayout.addView(adView);
        adView.loadAd();
        nativeAd = new NativeAd(activity, AppLinks.adUnitIdC);
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
    }

    /** A small native ad has no media view, so none is registered. */
    @Override
    public void onAdLoaded(Ad ad) {
        LinearLayout row = new LinearLayout(activity);
        AdIconView icon = new AdIconView(activity);
        TextView title = new TextView(activity);
        title.setText(nativeAd.getAdvertiserName());
        row.addView(icon);
        row.addView(title);
        nativeContainer.addView(row);
        nativeAd.registerViewForInteraction(row, null, icon, Collections.<View>singletonList(title));
    }

    @Override
    public void onError(Ad ad, AdError error) {
        nativeContainer.setVisibility(View.GONE);
    }
}
