/* Stand-in for the WindMill ad SDK (see com.windmill.sdk.WindMillAd). */
package com.windmill.sdk.banner;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMBannerAdListener {
    void onAdClicked(AdInfo adInfo);

    void onAdAutoRefreshed(AdInfo adInfo);

    void onAdShown(AdInfo adInfo);

    void onAdLoadError(WindMillError error, String placementId);

    void onAdAutoRefreshFail(WindMillError error, String placementId);

    void onAdLoadSuccess(String placementId);

    void onAdClosed(AdInfo adInfo);
}
