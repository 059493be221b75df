package app.chart.draw;

import android.graphics.drawable.Drawable;

// 资源管理器
public class rg_zyglq {

    public static Drawable rg_n11922(int resId) {
        return AppHolder.sGetApp().getDrawable(resId);
    }

}
