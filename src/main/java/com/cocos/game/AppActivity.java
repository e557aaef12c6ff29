package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;

/**
 * The launcher activity. Sets app, which both managers read, lays the ad containers over the game
 * view and starts WeChat and the ad SDK. The game's JS calls the managers from then on.
 */
public class AppActivity extends CocosActivity {
    public static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        AdManager.init(this);
        WXManager.init();
        TBManager.init();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(WXManager.wx_receiver);
        super.onDestroy();
    }
}
