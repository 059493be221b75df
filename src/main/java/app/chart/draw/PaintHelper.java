/*
 * Sets Paint color, stroke width and text size, converting dp values to pixels through DensityUtil
 * before narrowing them to float.
 */
package app.chart.draw;

import android.graphics.Paint;

public class PaintHelper {

    public static void setColor(final Paint paint, int color) {
        paint.setColor(color);
    }

    public static void setStrokeWidthDp(final Paint paint, double widthDp) {
        setStrokeWidthPx(paint, DensityUtil.dpToPx(widthDp));
    }

    public static void setStrokeWidthPx(final Paint paint, double widthPx) {
        paint.setStrokeWidth((float) widthPx);
    }

    public static void setTextSizeDp(final Paint paint, double textSizeDp) {
        // Text sizes are converted with DensityUtil.textSizeToPx, not with the dpToPx used for
        // stroke widths.
        setTextSizePx(paint, DensityUtil.textSizeToPx(textSizeDp));
    }

    public static void setTextSizePx(final Paint paint, double textSizePx) {
        paint.setTextSize((float) textSizePx);
    }

}
