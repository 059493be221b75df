/*
 * The click listener is made before the dialog it serves and gets its owner afterwards. The
 * dispatcher is read only when an item is tapped, so setting it after open still takes effect.
 */
package app.chart.draw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

// 单选列表对话框: shown at once; a chosen item closes it and reaches the listener.
public class SingleChoiceDialogBox extends DialogBox {

    public interface ChoiceDispatcher {
        int dispatch(SingleChoiceDialogBox dialog, int tag, int which);
    }

    private static class Choice implements DialogInterface.OnClickListener {
        SingleChoiceDialogBox owner;

        public void onClick(DialogInterface d, int which) {
            // The dialog is dismissed first, so the dispatcher runs with the dialog already
            // closing.
            d.dismiss();
            if (owner.listener != null)
                owner.listener.dispatch(owner, owner.listenerTag, which);
        }
    }

    private ChoiceDispatcher listener;
    private int listenerTag;

    private SingleChoiceDialogBox(AlertDialog dialog) {
        super(dialog);
    }

    public static SingleChoiceDialogBox open(Context context, String[] items, int checked, String title) {
        Choice choice = new Choice();
        // checked is the index marked at first; -1 marks none.
        SingleChoiceDialogBox listDialog = new SingleChoiceDialogBox(new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(items, checked, choice).create());
        // Set before show, so no tap can reach a listener that has no owner.
        choice.owner = listDialog;
        listDialog.show();
        return listDialog;
    }

    // 列表项被确认选择
    public void setChoiceDispatcher(ChoiceDispatcher listener, int tag) {
        this.listener = listener;
        listenerTag = tag;
    }

}
