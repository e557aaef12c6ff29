/*
 * Stand-in for the Cocos engine's activity, which is not served: a plain Activity with no game
 * view or engine behind it.
 */
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
