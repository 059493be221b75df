/*
 * Static helpers that reach the Application through AppHolder and so need no Context: a
 * main-thread check, posting work to the main thread, toasts and preferences files.
 */
package app.chart.draw;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

// 应用程序
public class AppHelper {

    public static boolean sIsUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void sRunOnUiThread(Runnable runnable) {
        // Posting always queues the runnable, even when the caller is already on the main thread,
        // so it runs after the current message.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // 弹出提示
    public static void showToast(String text, boolean longTime) {
        Toast.makeText(AppHolder.sGetApp(), text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // 取程序配置表; the flag asks for a private file, the only mode left to apps.
    public static SharedPreferences getPreferences(String name, boolean privateMode) {
        return AppHolder.sGetApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

}
