package app.chart.draw;

import android.content.Context;
import android.widget.LinearLayout;

// 线性布局器
public class rg_xxbjq extends AndroidViewGroup {

    public rg_xxbjq(Context context, LinearLayout view) {
        super(context, view, null);
    }

}
