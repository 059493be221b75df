// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common), which is published only in
// Umeng's own repository, not in a Maven registry this build uses. It sends nothing: it logs each
// call and counts them so a test can see that a page session was opened and closed.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static int resumed;
    public static int paused;

    public static void onResume(Context context) {
        resumed++;
        Log.d(TAG, "onResume " + context);
    }

    public static void onPause(Context context) {
        paused++;
        Log.d(TAG, "onPause " + context);
    }
}
