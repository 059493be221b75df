/*
 * Keeps preInit's key and channel in static fields, which are the only link to init, and init
 * passes them on to UMConfigure; both calls use the Application from AppHolder as context, and a
 * repeated preInit overwrites the fields.
 */
package hsh.anzh;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import app.chart.draw.AppHolder;

// 友盟统计: starts the Umeng analytics SDK for the running application.
public class UmengAnalytics {

    private static String sAppKey;
    private static String sChannel;

    /**
     * Pre-initialises analytics and remembers the key and channel for init. logEnabled is
     * accepted for the callers and not used.
     */
    public static void preInit(String appKey, String channel, boolean logEnabled) {
        sAppKey = appKey;
        sChannel = channel;
        UMConfigure.preInit(sGetContext(), appKey, channel);
    }

    /**
     * Initialises analytics with the key and channel given to preInit (null if it was not
     * called).
     */
    public static void init() {
        // The device type is fixed to phone and the last argument is always an empty string.
        UMConfigure.init(sGetContext(), sAppKey, sChannel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    private static Context sGetContext() {
        // The Application is itself the application context.
        return AppHolder.sGetApp();
    }
}
