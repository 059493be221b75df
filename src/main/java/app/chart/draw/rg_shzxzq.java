package app.chart.draw;

import android.content.Context;
import android.widget.NumberPicker;

// 数值选择器
public class rg_shzxzq extends AndroidView {

    public interface re_n6966 {
        int dispatch(rg_shzxzq picker, int tag, int oldValue, int newValue);
    }

    public rg_shzxzq(Context context, NumberPicker view) {
        super(context, view, null);
    }

    public NumberPicker GetNumberPicker() {
        return (NumberPicker) GetView();
    }

    public void rg_n6945(int max) {
        GetNumberPicker().setMaxValue(max);
    }

    public void rg_n6948(int min) {
        GetNumberPicker().setMinValue(min);
    }

    public void rg_n6951(int value) {
        GetNumberPicker().setValue(value);
    }

    // 选择被改变
    public void rl_shzxzq_n6966(final re_n6966 listener, final int tag) {
        GetNumberPicker().setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                listener.dispatch(rg_shzxzq.this, tag, oldValue, newValue);
            }
        });
    }

}
