package app.chart.draw;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class rg_anzhzxgdrq extends ScrollView {

    public rg_anzhzxgdrq(Context context) {
        super(context);
    }

    public rg_anzhzxgdrq(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
