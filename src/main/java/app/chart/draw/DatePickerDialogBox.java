/*
 * A confirm and cancel dialog around a DatePicker. On the positive button it reports the picked
 * date to a date dispatcher as well as to the general button dispatcher.
 */
package app.chart.draw;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

// 日期选择对话框; months are 1-12 on both sides.
public class DatePickerDialogBox extends AlertDialogBox {

    public interface DateDispatcher {
        int dispatch(DatePickerDialogBox dialog, int tag, int year, int month, int day);
    }

    private final DatePicker picker;
    private DateDispatcher dateListener;
    private int dateTag;

    protected DatePickerDialogBox(Context context, int year, int month, int day) {
        super(context);
        picker = new DatePicker(context);
        // DatePicker months run 0 to 11, so March given as 3 is set as 2; the +1 in onButton turns
        // it back when reporting.
        picker.updateDate(year, month - 1, day);
        dialog.setView(picker);
        setButton("确定", DialogInterface.BUTTON_POSITIVE);
        setButton("取消", DialogInterface.BUTTON_NEGATIVE);
    }

    public static DatePickerDialogBox create(Context context, int year, int month, int day) {
        return new DatePickerDialogBox(context, year, month, day);
    }

    // 日期被确认
    public void setDateDispatcher(DateDispatcher listener, int tag) {
        dateListener = listener;
        dateTag = tag;
    }

    @Override
    protected void onButton(int which) {
        // super runs first, so the general button dispatcher sees the click before the date
        // dispatcher.
        super.onButton(which);
        if (which == DialogInterface.BUTTON_POSITIVE && dateListener != null)
            dateListener.dispatch(this, dateTag, picker.getYear(), picker.getMonth() + 1,
                    picker.getDayOfMonth());
    }

}
