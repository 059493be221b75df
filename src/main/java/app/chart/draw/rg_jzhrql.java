package app.chart.draw;

import android.content.ContentValues;

// 键值容器
public class rg_jzhrql {

    public static void rg_n13518(ContentValues values) {
        values.clear();
    }

}
