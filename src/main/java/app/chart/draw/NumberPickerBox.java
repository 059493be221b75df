/*
 * Wraps a NumberPicker, forwarding its range and value, and passes each change to a dispatcher
 * with the old and new values.
 */
package app.chart.draw;

import android.content.Context;
import android.widget.NumberPicker;

// 数值选择器
public class NumberPickerBox extends AndroidView {

    public interface ValueChangeDispatcher {
        int dispatch(NumberPickerBox picker, int tag, int oldValue, int newValue);
    }

    public NumberPickerBox(Context context, NumberPicker view) {
        super(context, view, null);
    }

    public NumberPicker GetNumberPicker() {
        return (NumberPicker) GetView();
    }

    public void setMaxValue(int max) {
        GetNumberPicker().setMaxValue(max);
    }

    public void setMinValue(int min) {
        GetNumberPicker().setMinValue(min);
    }

    public void setValue(int value) {
        // A value outside the range set by setMinValue and setMaxValue is clamped to it, so set
        // the range first.
        GetNumberPicker().setValue(value);
    }

    // 选择被改变
    public void setValueChangeDispatcher(final ValueChangeDispatcher listener, final int tag) {
        GetNumberPicker().setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                // The picker calls this for changes the user makes; setValue from code does not
                // trigger it.
                listener.dispatch(NumberPickerBox.this, tag, oldValue, newValue);
            }
        });
    }

}
