/*
 * An AndroidView whose view is a ViewGroup, used as the base of the container wrappers; it adds no
 * behaviour of its own.
 */
package app.chart.draw;

import android.content.Context;
import android.view.ViewGroup;

public class AndroidViewGroup extends AndroidView {

    public AndroidViewGroup() {
    }

    public AndroidViewGroup(Context context, ViewGroup viewGroup) {
        this(context, viewGroup, null);
    }

    public AndroidViewGroup(Context context, ViewGroup viewGroup, Object parameter) {
        super(context, viewGroup, parameter);
    }

}
