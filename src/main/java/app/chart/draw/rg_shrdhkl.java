package app.chart.draw;

import android.content.Context;
import android.widget.EditText;

// 输入对话框: shown at once; the text typed reaches the listener on confirm.
public class rg_shrdhkl extends rg_dshdhkl {

    public interface re_n7598 {
        int dispatch(rg_shrdhkl dialog, int tag, String text);
    }

    private final EditText input;
    private re_n7598 inputListener;
    private int inputTag;

    protected rg_shrdhkl(Context context, int inputType, String prompt) {
        super(context);
        input = new EditText(context);
        input.setInputType(inputType);
        dialog.setTitle(prompt);
        dialog.setView(input);
        rg_n7447("确定", -1);
        rg_n7447("取消", -2);
    }

    public static rg_shrdhkl rg_n7586(Context context, int inputType, String prompt) {
        rg_shrdhkl inputDialog = new rg_shrdhkl(context, inputType, prompt);
        inputDialog.rg_n7387();
        return inputDialog;
    }

    // 输入完毕
    public void rl_shrdhkl_n7598(re_n7598 listener, int tag) {
        inputListener = listener;
        inputTag = tag;
    }

    @Override
    protected void onButton(int which) {
        super.onButton(which);
        if (which == -1 && inputListener != null)
            inputListener.dispatch(this, inputTag, input.getText().toString());
    }

}
