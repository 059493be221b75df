package hsh.anzh;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import app.chart.draw.AppHolder;

// 友盟统计: starts the Umeng analytics SDK for the running application.
public class rg_ymtjl {

    private static String sAppKey;
    private static String sChannel;

    /**
     * Pre-initialises analytics and remembers the key and channel for rg_n48696. logEnabled is
     * accepted for the callers and not used.
     */
    public static void rg_n48698(String appKey, String channel, boolean logEnabled) {
        sAppKey = appKey;
        sChannel = channel;
        UMConfigure.preInit(sGetContext(), appKey, channel);
    }

    /**
     * Initialises analytics with the key and channel given to rg_n48698 (null if it was not
     * called).
     */
    public static void rg_n48696() {
        UMConfigure.init(sGetContext(), sAppKey, sChannel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    private static Context sGetContext() {
        // The Application is itself the application context.
        return AppHolder.sGetApp();
    }
}
