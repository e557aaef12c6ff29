/* Stand-in for the WindMill ad SDK (see com.windmill.sdk.WindMillAd): no splash eye here. */
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
