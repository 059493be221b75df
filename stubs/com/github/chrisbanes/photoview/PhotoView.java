// Stand-in for the PhotoView library (com.github.chrisbanes:PhotoView), which is served only by
// JitPack and not by a Maven registry this build uses. Only the members the app calls are here:
// an ImageView with pinch and double-tap zoom, clamped to [1, maximum scale].
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private ScaleType restoreType;
    private float maximumScale = 3f;
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector tapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The library's double tap steps through the minimum, medium (1.75 by default) and
                // maximum scales; this stub only toggles between 1 and the lesser of 2 and the
                // maximum.
                zoomTo(scale > 1f ? 1f : Math.min(2f, maximumScale), e.getX(), e.getY());
                return true;
            }
        });
    }

    /**
     * The library rejects a maximum that is not above the medium scale with an
     * IllegalArgumentException; this stub accepts any value.
     */
    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
        if (scale > Math.max(1f, maximumScale)) {
            zoomTo(maximumScale, getWidth() / 2f, getHeight() / 2f);
        }
    }

    private void zoomTo(float target, float focusX, float focusY) {
        float next = Math.max(1f, Math.min(target, Math.max(1f, maximumScale)));
        if (next == scale) {
            return;
        }
        if (scale == 1f) {
            // Start from the matrix the current scale type draws with, then take over the matrix.
            restoreType = getScaleType();
            baseMatrix.set(getImageMatrix());
            zoomMatrix.reset();
            setScaleType(ScaleType.MATRIX);
        }
        zoomMatrix.postScale(next / scale, next / scale, focusX, focusY);
        scale = next;
        if (scale == 1f) {
            // Back at scale 1: drop any leftover pan and give the view its own scale type again.
            setImageMatrix(baseMatrix);
            setScaleType(restoreType);
            return;
        }
        Matrix draw = new Matrix(baseMatrix);
        draw.postConcat(zoomMatrix);
        setImageMatrix(draw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only zoom is handled: unlike the library, a drag does not pan the image.
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        return true;
    }
}
