/*
 * Wraps a LinearLayout as an AndroidViewGroup and adds no behaviour of its own.
 */
package app.chart.draw;

import android.content.Context;
import android.widget.LinearLayout;

// 线性布局器
public class LinearPanel extends AndroidViewGroup {

    public LinearPanel(Context context, LinearLayout view) {
        super(context, view, null);
    }

}
