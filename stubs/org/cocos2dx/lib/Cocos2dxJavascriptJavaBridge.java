// Stand-in for the Cocos engine's JS bridge, which no registry serves. There is no JS engine to hand
// the script to: it logs the script, so a run can see what the game would receive.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
