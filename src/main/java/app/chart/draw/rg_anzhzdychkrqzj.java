/*
 * A LinearLayout subclass that adds nothing but the two constructors, the second allowing
 * inflation from layout XML with attributes.
 */
package app.chart.draw;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class rg_anzhzdychkrqzj extends LinearLayout {

    public rg_anzhzdychkrqzj(Context context) {
        super(context);
    }

    public rg_anzhzdychkrqzj(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
