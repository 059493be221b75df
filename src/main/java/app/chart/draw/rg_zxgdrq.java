package app.chart.draw;

import android.content.Context;

// 纵向滚动容器
public class rg_zxgdrq extends AndroidViewGroup {

    public rg_zxgdrq(Context context, rg_anzhzxgdrq view) {
        super(context, view, null);
    }

}
