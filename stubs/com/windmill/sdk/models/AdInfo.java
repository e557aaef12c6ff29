/* Stand-in for the WindMill ad SDK (see WindMillAd): the ad that a callback is about. */
package com.windmill.sdk.models;

public class AdInfo {
    private final String placementId;

    public AdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
