package app.chart.draw;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class rg_anzhzdylb extends ListView {

    public rg_anzhzdylb(Context context) {
        super(context);
    }

    public rg_anzhzdylb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
