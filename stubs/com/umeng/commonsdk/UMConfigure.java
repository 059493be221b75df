// Stand-in for the Umeng common SDK (com.umeng.umsdk:common), which is published only in Umeng's
// own repository, not in a Maven registry this build uses. It opens no network connection: it
// logs the calls and records the channel so a test can see that analytics was started.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    private static final String TAG = "UMConfigure";

    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean initialized;
    public static String channel;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.channel = channel;
        Log.d(TAG, "preInit key=" + appKey + " channel=" + channel);
    }

    /**
     * Context and pushSecret are ignored here, whereas Umeng's SDK uses them to start its
     * components.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.channel = channel;
        initialized = true;
        Log.d(TAG, "init key=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }
}
