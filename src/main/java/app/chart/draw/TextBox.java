/*
 * Wraps a TextView in the AndroidView base and forwards text, style, size, colour, alignment and
 * line limit to it through GetTextView, which casts whatever GetView returns.
 */
package app.chart.draw;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

// 文本框
public class TextBox extends AndroidView {

    public TextBox(Context context, TextView view) {
        super(context, view, null);
    }

    public TextView GetTextView() {
        return (TextView) GetView();
    }

    public void setText(CharSequence text) {
        GetTextView().setText(text);
    }

    // 0 normal, 1 bold, 2 italic, 3 both, as Typeface gives them.
    public void setTextStyle(int style) {
        // A null typeface keeps the default family and applies only the given style.
        GetTextView().setTypeface(null, style);
    }

    public void setTextSize(double size) {
        GetTextView().setTextSize((float) size);
    }

    public void setTextColor(int color) {
        GetTextView().setTextColor(color);
    }

    // 0 left, 1 centre, 2 right.
    public void setAlignment(int alignment) {
        final int[] gravities = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        // alignment indexes the array, so a value outside 0 to 2 throws; vertical centring is
        // always added, e.g. 1 gives CENTER_HORIZONTAL | CENTER_VERTICAL.
        GetTextView().setGravity(gravities[alignment] | Gravity.CENTER_VERTICAL);
    }

    public void setMaxLines(int lines) {
        GetTextView().setMaxLines(lines);
    }

}
