// Stand-in for the Cocos engine's activity, which no registry serves. It has no GL thread: the
// Runnables meant for it are queued on the main Looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
