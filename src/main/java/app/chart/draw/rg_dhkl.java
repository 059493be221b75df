package app.chart.draw;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

// 对话框
public class rg_dhkl {

    protected final AlertDialog dialog;
    private final List<AndroidView> controls = new ArrayList<AndroidView>();
    private int width, height;
    private boolean sized;

    protected rg_dhkl(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static rg_dhkl rg_n7358(Context context) {
        return new rg_dhkl(new AlertDialog.Builder(context).create());
    }

    public void rg_n7364(String title) {
        dialog.setTitle(title);
    }

    public void rg_n7387() {
        dialog.show();
        if (sized)
            dialog.getWindow().setLayout(width, height);
    }

    public void rg_n7390() {
        dialog.dismiss();
    }

    // 置内容: the control's view, at the given size, is the dialog's content.
    public void rg_n7391(AndroidView control, int width, int height) {
        FrameLayout frame = new FrameLayout(dialog.getContext());
        frame.addView(control.GetView(), new FrameLayout.LayoutParams(width, height));
        dialog.setView(frame);
        controls.add(control);
    }

    // 取控件: the control handed to this dialog whose view has that id, or null.
    public AndroidView rg_n7397(int id) {
        for (AndroidView control : controls) {
            if (control.GetView().getId() == id)
                return control;
        }
        return null;
    }

    // 置尺寸 of the window, applied when it is shown.
    public void rg_n7416(int width, int height) {
        this.width = width;
        this.height = height;
        sized = true;
    }

    protected void addControl(AndroidView control) {
        controls.add(control);
    }

}
