package app.chart.draw;

import android.content.Context;
import android.widget.HorizontalScrollView;

// 横向滚动容器
public class rg_hxgdrq extends AndroidViewGroup {

    public rg_hxgdrq(Context context, HorizontalScrollView view) {
        super(context, view, null);
    }

}
