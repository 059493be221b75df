/*
 * Static wrapper that redirects a Canvas to draw into the given Bitmap.
 */
package app.chart.draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class CanvasHelper {

    public static void setBitmap(Canvas canvas, final Bitmap bitmap) {
        canvas.setBitmap(bitmap);
    }

}
