package com.cocos.game;

/**
 * Ad reports: each show and its end go to the game's JS with the ad type, position and result.
 */
public class HGManager {
    public static void adShow(String type, String position) {
        Utils.callJsFunction("HGManager.adShow(\"" + type + "\", \"" + position + "\");");
    }

    public static void adShowEnd(String type, String position, String result) {
        Utils.callJsFunction("HGManager.adShowEnd(\"" + type + "\", \"" + position + "\", \"" + result + "\");");
    }
}
