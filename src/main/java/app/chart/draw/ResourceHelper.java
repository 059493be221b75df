/*
 * Loads a drawable by resource id from the app's own resources.
 */
package app.chart.draw;

import android.graphics.drawable.Drawable;

// 资源管理器
public class ResourceHelper {

    public static Drawable getDrawable(int resId) {
        return AppHolder.sGetApp().getDrawable(resId);
    }

}
