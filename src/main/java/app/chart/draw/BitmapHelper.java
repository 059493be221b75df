/*
 * Creates a blank bitmap from a small format code.
 */
package app.chart.draw;

import android.graphics.Bitmap;

// 位图
public class BitmapHelper {

    // A mutable bitmap; format 0 ALPHA_8, 1 RGB_565, 2 ARGB_8888.
    public static Bitmap createBitmap(int width, int height, int format) {
        final Bitmap.Config[] configs = {Bitmap.Config.ALPHA_8, Bitmap.Config.RGB_565, Bitmap.Config.ARGB_8888};
        // Any format outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return Bitmap.createBitmap(width, height, configs[format]);
    }

}
