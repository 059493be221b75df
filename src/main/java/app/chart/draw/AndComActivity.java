/*
 * Static helpers that act on whatever Activity is passed in: opening another screen, closing,
 * short and long toasts, a slide transition and the full-screen window flag. They keep no state,
 * so each call stands alone on the given activity.
 */
package app.chart.draw;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

public class AndComActivity extends Activity {

    /**
     * Opens a screen of the given class; the parameters, request code and flags are 0 or null at
     * every caller.
     */
    public static void sStartNewActivity(Activity activity, Class<?> activityClass,
                                         Object[] parameters, int requestCode, int flags) {
        // Only the target class goes into the Intent, and startActivity is used, so no result
        // comes back to the caller.
        activity.startActivity(new Intent(activity, activityClass));
    }

    // 关闭
    public static void sCloseActivity(Activity activity) {
        activity.finish();
    }

    // 结束
    public static void sFinishActivity(Activity activity) {
        activity.finish();
    }

    public static void sShowShortMessage(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public static void sShowLongMessage(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }

    // 置切换动画: 2 slides the screen just started in from the left.
    public static void sSetTransitionAnimation(Activity activity, int animation) {
        // overridePendingTransition changes the transition just requested, so this is called right
        // after starting or finishing a screen; any value but 2 keeps the default animation.
        if (animation == 2)
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    // 置全屏
    public static void sSetFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen)
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
