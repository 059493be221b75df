/*
 * Wraps an ImageView and sets its picture from a resource id or a bitmap.
 */
package app.chart.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

// 图片框
public class ImageBox extends AndroidView {

    public ImageBox() {
    }

    public ImageBox(Context context, ImageView view) {
        this(context, view, null);
    }

    public ImageBox(Context context, ImageView view, Object parameter) {
        super(context, view, parameter);
    }

    public ImageView GetImageView() {
        // Works only after a constructor that takes an ImageView; after the no-argument one,
        // GetView is null.
        return (ImageView) GetView();
    }

    public void setImageResource(int resId) {
        GetImageView().setImageResource(resId);
    }

    public void setImageBitmap(Bitmap bitmap) {
        GetImageView().setImageBitmap(bitmap);
    }

}
