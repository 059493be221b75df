/*
 * Holds one AlertDialog and the AndroidView wrappers placed in it, so findControl can return a
 * wrapper by its view id. A size given to setSize is kept and applied in show. Subclasses build
 * the dialog themselves and register their controls through addControl.
 */
package app.chart.draw;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

// 对话框
public class DialogBox {

    protected final AlertDialog dialog;
    private final List<AndroidView> controls = new ArrayList<AndroidView>();
    private int width, height;
    private boolean sized;

    protected DialogBox(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogBox create(Context context) {
        return new DialogBox(new AlertDialog.Builder(context).create());
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void show() {
        dialog.show();
        // Until setSize is called, the window keeps the size the dialog gives it.
        if (sized)
            dialog.getWindow().setLayout(width, height);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    // 置内容: the control's view, at the given size, is the dialog's content.
    public void setContent(AndroidView control, int width, int height) {
        FrameLayout frame = new FrameLayout(dialog.getContext());
        // The frame holds the view at width by height, in pixels or as the MATCH_PARENT and
        // WRAP_CONTENT constants, inside whatever size the dialog gives the frame.
        frame.addView(control.GetView(), new FrameLayout.LayoutParams(width, height));
        dialog.setView(frame);
        controls.add(control);
    }

    // 取控件: the control handed to this dialog whose view has that id, or null.
    public AndroidView findControl(int id) {
        for (AndroidView control : controls) {
            // The first match in order of adding wins; a control whose view has no id carries
            // View.NO_ID, which is -1.
            if (control.GetView().getId() == id)
                return control;
        }
        return null;
    }

    // 置尺寸 of the window, applied when it is shown.
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        sized = true;
    }

    protected void addControl(AndroidView control) {
        controls.add(control);
    }

}
