/* Stand-in for the WindMill ad SDK (see WindMillAd): the reward that a watched video gives. */
package com.windmill.sdk.reward;

public class WMRewardInfo {
    @Override
    public String toString() {
        return "WMRewardInfo rewarded";
    }
}
