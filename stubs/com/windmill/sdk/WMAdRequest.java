/* Stand-in for the WindMill ad SDK (see WindMillAd): what every ad request carries. */
package com.windmill.sdk;

import java.util.Map;

public class WMAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public WMAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "placement=" + placementId + " user=" + userId + " options=" + options;
    }
}
