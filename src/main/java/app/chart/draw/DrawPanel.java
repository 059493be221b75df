/*
 * A plain View whose onDraw forwards the canvas to the ControlBase that wraps it; ControlBase's
 * constructor, in the same package, sets the control field.
 */
package app.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class DrawPanel extends View {

    ControlBase control;

    public DrawPanel(Context context) {
        super(context);
    }

    public DrawPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (control != null)
            control.onDraw(canvas);
    }

}
