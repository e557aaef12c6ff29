/* Stand-in for the WindMill ad SDK (see com.windmill.sdk.WindMillAd): loads a batch of native ads. */
package com.windmill.sdk.natives;

import android.content.Context;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    private final Context context;
    private final WMNativeAdRequest request;
    private List<WMNativeAdData> adDataList = new ArrayList<>();
    private int loaded;

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
    }

    /**
     * Calls the listener before returning, with ads the stub builds itself, unlike the real SDK,
     * which fetches ads over the network and calls back later.
     */
    public void loadAd(NativeAdLoadListener listener) {
        WindMillError error = WindMillAd.load(request);
        if (error != null) {
            listener.onError(error, request.getPlacementId());
            return;
        }
        adDataList = new ArrayList<>();
        for (int i = 0; i < request.getAdCount(); i++) {
            adDataList.add(new WMNativeAdData(context, request.getPlacementId(), ++loaded,
                    !WindMillAd.isSelfRenderedNative()));
        }
        listener.onFeedAdLoad(request.getPlacementId());
    }

    /** The ads of the last batch loaded. */
    public List<WMNativeAdData> getNativeADDataList() {
        return adDataList;
    }

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }
}
