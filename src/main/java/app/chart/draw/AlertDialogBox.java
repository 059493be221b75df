/*
 * Builds an AlertDialog through DialogBox and routes each of its buttons to one overridable
 * onButton hook, which hands the click to the dispatcher set last. Subclasses override onButton to
 * act on the positive button after calling super, so the general dispatcher still sees every
 * click.
 */
package app.chart.draw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

// 提示对话框: a message, a content or title control, and buttons.
public class AlertDialogBox extends DialogBox {

    public interface ButtonDispatcher {
        int dispatch(AlertDialogBox dialog, int tag, int which);
    }

    private ButtonDispatcher listener;
    private int listenerTag;

    protected AlertDialogBox(Context context) {
        super(new AlertDialog.Builder(context).create());
    }

    public static AlertDialogBox create(Context context) {
        return new AlertDialogBox(context);
    }

    public void setMessage(String message) {
        dialog.setMessage(message);
    }

    // 置按钮; which is DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2).
    public void setButton(String text, int which) {
        // Each button's listener calls onButton rather than the dispatcher itself, so subclass
        // overrides and a later setButtonDispatcher both take effect; calling again with the same
        // which replaces that button.
        dialog.setButton(which, text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                onButton(which);
            }
        });
    }

    public void setContent(AndroidView control) {
        dialog.setView(control.GetView());
        // Recorded so that DialogBox.findControl can return this wrapper by its view id.
        addControl(control);
    }

    public void setCustomTitle(AndroidView control) {
        dialog.setCustomTitle(control.GetView());
        addControl(control);
    }

    // 按钮被单击; the listener set last gets the click, even when it is set after show.
    public void setButtonDispatcher(ButtonDispatcher listener, int tag) {
        this.listener = listener;
        listenerTag = tag;
    }

    protected void onButton(int which) {
        if (listener != null)
            listener.dispatch(this, listenerTag, which);
    }

}
