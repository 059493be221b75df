package app.util;

import android.app.Activity;
import android.util.DisplayMetrics;

import app.chart.draw.AppHolder;

// 系统工具类
public class rg_jtgjl {

    // 结束程序: closes every screen of the program.
    public static void rg_n63147(Activity activity) {
        activity.finishAffinity();
    }

    // 取屏幕宽度
    public static int rg_n63165() {
        return metrics().widthPixels;
    }

    // 取屏幕高度; the flag and the activity are not needed for the window's own metrics.
    public static int rg_n63161(boolean withoutStatusBar, Object activity) {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return AppHolder.sGetApp().getResources().getDisplayMetrics();
    }

}
