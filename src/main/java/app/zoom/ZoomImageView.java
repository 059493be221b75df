/*
 * Image control built on the PhotoView widget, fitted into the ImageBox control classes. The
 * static factories either create a new PhotoView or take an existing one, and they call
 * onInitControlContent, which the constructors alone do not. setMaxScale sets the zoom limit on
 * the UI thread, running it at once there or posting it from other threads.
 */
package app.zoom;

import android.content.Context;

import com.github.chrisbanes.photoview.PhotoView;

import app.chart.draw.ImageBox;
import app.chart.draw.AppHelper;

// 缩放控件
public class ZoomImageView extends ImageBox {

    public ZoomImageView() {
        super();
    }

    public ZoomImageView(Context fContext, PhotoView fView) {
        this(fContext, fView, null);
    }

    public ZoomImageView(Context fContext, PhotoView fView, Object fParameter) {
        super(fContext, fView, fParameter);
    }

    /////////////////////////// new Instance

    public static ZoomImageView sNewInstance(Context fContext) {
        // A new PhotoView is created from the same context, with no parameter.
        return sNewInstanceAndAttachView(fContext, new PhotoView(fContext), null);
    }

    public static ZoomImageView sNewInstance(Context fContext, Object fParameter) {
        return sNewInstanceAndAttachView(fContext, new PhotoView(fContext), fParameter);
    }

    /////////////////////////// new Instance and attach Exist view

    public static ZoomImageView sNewInstanceAndAttachView(Context fContext, PhotoView fView) {
        return sNewInstanceAndAttachView(fContext, fView, null);
    }

    public static ZoomImageView sNewInstanceAndAttachView(Context fContext, PhotoView fView, Object fParameter) {
        ZoomImageView fNew = new ZoomImageView(fContext, fView, fParameter);
        // Setup runs here, so objects built straight through a constructor skip
        // onInitControlContent.
        fNew.onInitControlContent(fContext, fParameter);
        return fNew;
    }

    /////////////////////////////////////////////////

    public PhotoView GetPhotoView() {
        // The cast holds for objects built through the PhotoView constructors or factories.
        return (PhotoView) GetView();
    }

    public void setMaxScale(final double fScale) {
        // On the UI thread the limit is set at once; from any other thread it is posted, so the
        // call returns before it takes effect. The double is narrowed to float, and any exception
        // is dropped.
        if (AppHelper.sIsUiThread()) {
            try {
                GetPhotoView().setMaximumScale((float) fScale);
            } catch (Exception e) {
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                public void run() {
                    try {
                        GetPhotoView().setMaximumScale((float) fScale);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

}
