/*
 * Static helpers: one finishes the activity's task affinity, the others read pixel sizes from the
 * Application's display metrics reached through AppHolder, so they need no activity.
 */
package app.util;

import android.app.Activity;
import android.util.DisplayMetrics;

import app.chart.draw.AppHolder;

// 系统工具类
public class SystemUtils {

    // 结束程序: closes every screen of the program.
    public static void exitProgram(Activity activity) {
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity.
        activity.finishAffinity();
    }

    // 取屏幕宽度
    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    // 取屏幕高度; the flag and the activity are not needed for the window's own metrics.
    public static int getScreenHeight(boolean withoutStatusBar, Object activity) {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return AppHolder.sGetApp().getResources().getDisplayMetrics();
    }

}
