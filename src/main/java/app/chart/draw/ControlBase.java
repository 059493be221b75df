/*
 * Links itself into its DrawPanel when constructed, so that panel's redraws reach this onDraw;
 * with any other view, nothing shown here calls onDraw.
 */
package app.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * A control with a drawing hook: the DrawPanel it wraps calls onDraw from its own onDraw.
 */
public class ControlBase extends AndroidView {

    public ControlBase() {
    }

    public ControlBase(Context context, View view, Object parameter) {
        super(context, view, parameter);
        if (view instanceof DrawPanel)
            ((DrawPanel) view).control = this;
    }

    public void onDraw(Canvas canvas) {
    }

}
