package app.chart.draw;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

// 文本框
public class rg_wbk extends AndroidView {

    public rg_wbk(Context context, TextView view) {
        super(context, view, null);
    }

    public TextView GetTextView() {
        return (TextView) GetView();
    }

    public void rg_n7063(String text) {
        GetTextView().setText(text);
    }

    public void rg_n7067(CharSequence text) {
        GetTextView().setText(text);
    }

    // 0 normal, 1 bold, 2 italic, 3 both, as Typeface gives them.
    public void rg_n7104(int style) {
        GetTextView().setTypeface(null, style);
    }

    public void rg_n7113(double size) {
        GetTextView().setTextSize((float) size);
    }

    public void rg_n7119(int color) {
        GetTextView().setTextColor(color);
    }

    // 0 left, 1 centre, 2 right.
    public void rg_n7122(int alignment) {
        final int[] gravities = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        GetTextView().setGravity(gravities[alignment] | Gravity.CENTER_VERTICAL);
    }

    public void rg_n7126(int lines) {
        GetTextView().setMaxLines(lines);
    }

}
