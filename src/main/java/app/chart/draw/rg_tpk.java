package app.chart.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

// 图片框
public class rg_tpk extends AndroidView {

    public rg_tpk() {
    }

    public rg_tpk(Context context, ImageView view) {
        this(context, view, null);
    }

    public rg_tpk(Context context, ImageView view, Object parameter) {
        super(context, view, parameter);
    }

    public ImageView GetImageView() {
        return (ImageView) GetView();
    }

    public void rg_n6261(int resId) {
        GetImageView().setImageResource(resId);
    }

    public void rg_n6281(Bitmap bitmap) {
        GetImageView().setImageBitmap(bitmap);
    }

}
