/*
 * Forwards each draw of a DrawPanel-backed control to a replaceable callback. The factories create
 * the control, making a new DrawPanel when none is supplied, and call onInitControlContent before
 * returning it. onDraw passes the canvas to dispatchDraw, which calls the current DrawDispatcher
 * with its stored tag.
 */
package app.chart.draw;

import android.content.Context;
import android.graphics.Canvas;

public class DrawControl extends ControlBase {

    public interface DrawDispatcher {

        int dispatch(DrawControl control, int tag, Canvas canvas);

    }

    private DrawDispatcher dispatcher;
    /**
     * Integer passed back to the dispatcher on every call, so one callback can tell apart the
     * controls it serves.
     */
    private int dispatcherTag;

    public DrawControl() {
    }

    public DrawControl(Context context, DrawPanel drawPanel) {
        this(context, drawPanel, null);
    }

    public DrawControl(Context context, DrawPanel drawPanel, Object parameter) {
        super(context, drawPanel, parameter);
    }

    public static DrawControl sNewInstance(Context context) {
        return sNewInstance(context, null);
    }

    public static DrawControl sNewInstance(Context context, Object parameter) {
        return sNewInstanceAndAttachView(context, new DrawPanel(context), parameter);
    }

    public static DrawControl sNewInstanceAndAttachView(Context context, DrawPanel drawPanel) {
        return sNewInstanceAndAttachView(context, drawPanel, null);
    }

    public static DrawControl sNewInstanceAndAttachView(Context context, DrawPanel drawPanel, Object parameter) {
        DrawControl control = new DrawControl(context, drawPanel, parameter);
        control.onInitControlContent(context, parameter);

        return control;
    }

    public DrawPanel GetDrawPanel() {
        return (DrawPanel) GetView();
    }

    /**
     * Returns the dispatcher's result, or 0 when no dispatcher is set; onDraw ignores this value.
     */
    public int dispatchDraw(Canvas canvas) {
        DrawDispatcher dispatcher;
        int dispatcherTag;

        // Read the callback and its tag together under the lock
        synchronized (this) {
            dispatcher = this.dispatcher;
            dispatcherTag = this.dispatcherTag;
        }

        if (dispatcher != null) {
            return dispatcher.dispatch(this, dispatcherTag, canvas);
        } else {
            return 0;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        dispatchDraw(canvas);
    }

    @Override
    protected void onInit(Context context, Object parameter) {
        super.onInit(context, parameter);
    }

    /**
     * The callback and its tag are written together under the same lock that dispatchDraw reads
     * with, so a draw never pairs a new callback with an old tag.
     */
    public void setDispatcher(DrawDispatcher dispatcher, int dispatcherTag) {
        synchronized (this) {
            this.dispatcher = dispatcher;
            this.dispatcherTag = dispatcherTag;
        }
    }

}
