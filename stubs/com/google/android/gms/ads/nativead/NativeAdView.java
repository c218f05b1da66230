/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 20.x, no served version has these classes): only what the app calls; no ad ever loads. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The container of a native ad: keeps the asset views it is given and the ad shown in them. */
public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView, bodyView, callToActionView, iconView, priceView, starRatingView, storeView, advertiserView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView view) { this.mediaView = view; }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View view) { this.headlineView = view; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View view) { this.bodyView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View view) { this.callToActionView = view; }

    public View getIconView() { return iconView; }

    public void setIconView(View view) { this.iconView = view; }

    public View getPriceView() { return priceView; }

    public void setPriceView(View view) { this.priceView = view; }

    public View getStarRatingView() { return starRatingView; }

    public void setStarRatingView(View view) { this.starRatingView = view; }

    public View getStoreView() { return storeView; }

    public void setStoreView(View view) { this.storeView = view; }

    public View getAdvertiserView() { return advertiserView; }

    public void setAdvertiserView(View view) { this.advertiserView = view; }

    public void setNativeAd(NativeAd ad) { this.nativeAd = ad; }
}
