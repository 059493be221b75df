/*
 * Applies a span to a character range; end is exclusive, and flags take Spanned constants such as
 * SPAN_EXCLUSIVE_EXCLUSIVE.
 */
package app.chart.draw;

import android.text.Spannable;

// 样式文本编辑类
public class SpanHelper {

    public static void setSpan(Spannable text, Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }

}
