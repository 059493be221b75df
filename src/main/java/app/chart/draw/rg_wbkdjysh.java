package app.chart.draw;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

// 文本框点击样式: a tappable span.
public class rg_wbkdjysh extends ClickableSpan {

    public interface re_n12620 {
        int dispatch(rg_wbkdjysh span, int tag, AndroidView widget);
    }

    private re_n12620 listener;
    private int listenerTag;

    public void rl_wbkdjysh_n12620(re_n12620 listener, int tag) {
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
