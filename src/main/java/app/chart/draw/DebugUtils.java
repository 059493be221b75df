/*
 * Writes a debug log line under a fixed tag, with text and extra joined without a separator.
 */
package app.chart.draw;

import android.util.Log;

// 常用功能
public class DebugUtils {

    public static void dbg_log(String text, String extra) {
        Log.d("app.gantt", text + extra);
    }

}
