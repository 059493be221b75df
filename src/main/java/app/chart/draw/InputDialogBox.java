/*
 * A confirm and cancel dialog with one text field and the prompt as its title. The typed text goes
 * to an input dispatcher when the positive button is pressed.
 */
package app.chart.draw;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

// 输入对话框: shown at once; the text typed reaches the listener on confirm.
public class InputDialogBox extends AlertDialogBox {

    public interface InputDispatcher {
        int dispatch(InputDialogBox dialog, int tag, String text);
    }

    private final EditText input;
    private InputDispatcher inputListener;
    private int inputTag;

    protected InputDialogBox(Context context, int inputType, String prompt) {
        super(context);
        input = new EditText(context);
        // inputType takes android.text.InputType values, such as text or number, which choose the
        // keyboard.
        input.setInputType(inputType);
        dialog.setTitle(prompt);
        dialog.setView(input);
        setButton("确定", DialogInterface.BUTTON_POSITIVE);
        setButton("取消", DialogInterface.BUTTON_NEGATIVE);
    }

    public static InputDialogBox open(Context context, int inputType, String prompt) {
        InputDialogBox inputDialog = new InputDialogBox(context, inputType, prompt);
        // Shown before any dispatcher can be set; this works because onButton reads the dispatcher
        // fields only when a button is pressed.
        inputDialog.show();
        return inputDialog;
    }

    // 输入完毕
    public void setInputDispatcher(InputDispatcher listener, int tag) {
        inputListener = listener;
        inputTag = tag;
    }

    @Override
    protected void onButton(int which) {
        // The general dispatcher sees every click first; cancel reaches only that one.
        super.onButton(which);
        if (which == DialogInterface.BUTTON_POSITIVE && inputListener != null)
            inputListener.dispatch(this, inputTag, input.getText().toString());
    }

}
