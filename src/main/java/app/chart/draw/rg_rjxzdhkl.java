package app.chart.draw;

import android.content.Context;
import android.widget.DatePicker;

// 日期选择对话框; months are 1-12 on both sides.
public class rg_rjxzdhkl extends rg_dshdhkl {

    public interface re_n7508 {
        int dispatch(rg_rjxzdhkl dialog, int tag, int year, int month, int day);
    }

    private final DatePicker picker;
    private re_n7508 dateListener;
    private int dateTag;

    protected rg_rjxzdhkl(Context context, int year, int month, int day) {
        super(context);
        picker = new DatePicker(context);
        picker.updateDate(year, month - 1, day);
        dialog.setView(picker);
        rg_n7447("确定", -1);
        rg_n7447("取消", -2);
    }

    public static rg_rjxzdhkl rg_n7499(Context context, int year, int month, int day) {
        return new rg_rjxzdhkl(context, year, month, day);
    }

    // 日期被确认
    public void rl_rjxzdhkl_n7508(re_n7508 listener, int tag) {
        dateListener = listener;
        dateTag = tag;
    }

    @Override
    protected void onButton(int which) {
        super.onButton(which);
        if (which == -1 && dateListener != null)
            dateListener.dispatch(this, dateTag, picker.getYear(), picker.getMonth() + 1,
                    picker.getDayOfMonth());
    }

}
