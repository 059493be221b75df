/*
 * Wraps a HorizontalScrollView as an AndroidViewGroup and adds no behaviour of its own.
 */
package app.chart.draw;

import android.content.Context;
import android.widget.HorizontalScrollView;

// 横向滚动容器
public class HorizontalScrollPanel extends AndroidViewGroup {

    public HorizontalScrollPanel(Context context, HorizontalScrollView view) {
        super(context, view, null);
    }

}
