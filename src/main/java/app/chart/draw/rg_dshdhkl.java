package app.chart.draw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

// 提示对话框: a message, a content or title control, and buttons.
public class rg_dshdhkl extends rg_dhkl {

    public interface re_n7460 {
        int dispatch(rg_dshdhkl dialog, int tag, int which);
    }

    private re_n7460 listener;
    private int listenerTag;

    protected rg_dshdhkl(Context context) {
        super(new AlertDialog.Builder(context).create());
    }

    public static rg_dshdhkl rg_n7430(Context context) {
        return new rg_dshdhkl(context);
    }

    public void rg_n7445(String message) {
        dialog.setMessage(message);
    }

    // 置按钮; which is -1 for the positive button and -2 for the negative one.
    public void rg_n7447(String text, int which) {
        dialog.setButton(which, text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                onButton(which);
            }
        });
    }

    public void rg_n7450(AndroidView control) {
        dialog.setView(control.GetView());
        addControl(control);
    }

    public void rg_n7458(AndroidView control) {
        dialog.setCustomTitle(control.GetView());
        addControl(control);
    }

    // 按钮被单击; the listener set last gets the click, even when it is set after show.
    public void rl_dshdhkl_n7460(re_n7460 listener, int tag) {
        this.listener = listener;
        listenerTag = tag;
    }

    protected void onButton(int which) {
        if (listener != null)
            listener.dispatch(this, listenerTag, which);
    }

}
