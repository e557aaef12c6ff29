/*
 * Stand-in for the WindMill ad SDK (see com.windmill.sdk.WindMillAd): a banner, shown as a plain
 * grey bar, that is shown as soon as it loads and does not refresh.
 */
package com.windmill.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMBannerView extends FrameLayout {
    private WMBannerAdListener listener;

    public WMBannerView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setAutoAnimation(boolean autoAnimation) {
        // The bar does not refresh, so there is nothing to animate.
    }

    public void loadAd(WMBannerAdRequest request) {
        WindMillError error = WindMillAd.load(request);
        if (error != null) {
            listener.onAdLoadError(error, request.getPlacementId());
            return;
        }
        listener.onAdLoadSuccess(request.getPlacementId());
        listener.onAdShown(new AdInfo(request.getPlacementId()));
    }

    public void destroy() {
        removeAllViews();
    }
}
