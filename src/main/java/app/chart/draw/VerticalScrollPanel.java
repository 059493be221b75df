/*
 * Wraps a ScrollView in the AndroidViewGroup base, passing null as the base's third constructor
 * argument.
 */
package app.chart.draw;

import android.content.Context;
import android.widget.ScrollView;

// 纵向滚动容器
public class VerticalScrollPanel extends AndroidViewGroup {

    public VerticalScrollPanel(Context context, ScrollView view) {
        super(context, view, null);
    }

}
