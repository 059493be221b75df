/*
 * Shows or hides a window's action bar, and does nothing when the screen has none.
 */
package app.chart.draw;

import android.app.ActionBar;

// 窗口标题栏
public class ActionBarHelper {

    public static void setVisible(ActionBar actionBar, boolean show) {
        if (actionBar == null)
            return;
        if (show)
            actionBar.show();
        else
            actionBar.hide();
    }

}
