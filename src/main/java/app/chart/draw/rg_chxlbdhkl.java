package app.chart.draw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

// 单选列表对话框: shown at once; a chosen item closes it and reaches the listener.
public class rg_chxlbdhkl extends rg_dhkl {

    public interface re_n7540 {
        int dispatch(rg_chxlbdhkl dialog, int tag, int which);
    }

    private static class Choice implements DialogInterface.OnClickListener {
        rg_chxlbdhkl owner;

        public void onClick(DialogInterface d, int which) {
            d.dismiss();
            if (owner.listener != null)
                owner.listener.dispatch(owner, owner.listenerTag, which);
        }
    }

    private re_n7540 listener;
    private int listenerTag;

    private rg_chxlbdhkl(AlertDialog dialog) {
        super(dialog);
    }

    public static rg_chxlbdhkl rg_n7528(Context context, String[] items, int checked, String title) {
        Choice choice = new Choice();
        rg_chxlbdhkl listDialog = new rg_chxlbdhkl(new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(items, checked, choice).create());
        choice.owner = listDialog;
        listDialog.rg_n7387();
        return listDialog;
    }

    // 列表项被确认选择
    public void rl_chxlbdhkl_n7540(re_n7540 listener, int tag) {
        this.listener = listener;
        listenerTag = tag;
    }

}
