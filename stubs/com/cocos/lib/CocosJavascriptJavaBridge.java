/*
 * Stand-in for the Cocos engine's JS bridge, which is not served. There is no JS engine here, so
 * evalString logs the script under the tag "CocosJS": what the game's JS would be given.
 */
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("CocosJS", script);
    }
}
