/*
 * A span that underlines its text and, when tapped, hands the dispatcher the span, its tag and the
 * tapped widget wrapped in an AndroidView.
 */
package app.chart.draw;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

// 文本框点击样式: a tappable span.
public class ClickableTextSpan extends ClickableSpan {

    public interface ClickDispatcher {
        int dispatch(ClickableTextSpan span, int tag, AndroidView widget);
    }

    private ClickDispatcher listener;
    private int listenerTag;

    public void setClickDispatcher(ClickDispatcher listener, int tag) {
        this.listener = listener;
        listenerTag = tag;
    }

    // Underlined in the colour the text already has, not the theme's link colour.
    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(true);
    }

    @Override
    public void onClick(View widget) {
        if (listener != null)
            listener.dispatch(this, listenerTag, new AndroidView(widget.getContext(), widget));
    }

}
