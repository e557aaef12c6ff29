/* Stand-in for the WindMill ad SDK (see com.windmill.sdk.WindMillAd): a rewarded video. */
package com.windmill.sdk.reward;

import android.content.Context;

import com.windmill.sdk.WMAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMRewardAd extends WMAd {
    private WMRewardAdListener listener;

    public WMRewardAd(Context context, WMRewardAdRequest request) {
        super(request);
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded(String placementId) {
        listener.onVideoAdLoadSuccess(placementId);
    }

    @Override
    protected void failed(WindMillError error, String placementId) {
        listener.onVideoAdLoadError(error, placementId);
    }

    /**
     * Fires start, reward, end and close at once, unlike the real SDK, where they follow the user
     * watching.
     */
    @Override
    protected void played(AdInfo adInfo) {
        listener.onVideoAdPlayStart(adInfo);
        listener.onVideoRewarded(adInfo, new WMRewardInfo());
        listener.onVideoAdPlayEnd(adInfo);
        listener.onVideoAdClosed(adInfo);
    }
}
