/*
 * A GregorianCalendar that starts at the current time and reads and writes fields with 1-based
 * months. It formats and parses text through SimpleDateFormat patterns in the default locale and
 * time zone.
 */
package hsh.Java.helper;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class CalendarHelper extends GregorianCalendar {

    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_CHINESE_DATE_TIME = "yyyy年MM月dd日 HH时mm分ss秒";
    public static final String PATTERN_CHINESE_DATE = "yyyy年MM月dd日";

    public int getFieldValue(int field) {
        try {
            // An invalid field index makes get throw, and that is reported as -1.
            final int value = get(field);
            if (field == CalendarFields.FIELD_MONTH)
                return value + 1;
            return value;
        } catch (Exception ignore) { }
        return -1;
    }

    public void setFieldValue(int field, int value) {
        if (field == CalendarFields.FIELD_MONTH)
            set(field, value - 1);
        else
            set(field, value);
    }

    public void setDateTime(int year, int month, int dayOfMonth,
                            int hourOfDay, int minute, int second) {
        setFieldValue(CalendarFields.FIELD_YEAR, year);
        setFieldValue(CalendarFields.FIELD_MONTH, month);
        setFieldValue(CalendarFields.FIELD_DAY_OF_MONTH, dayOfMonth);
        setFieldValue(CalendarFields.FIELD_HOUR_OF_DAY, hourOfDay);
        setFieldValue(CalendarFields.FIELD_MINUTE, minute);
        setFieldValue(CalendarFields.FIELD_SECOND, second);
        // Zeroing milliseconds makes equal inputs give equal instants; otherwise the milliseconds
        // of the creation time would remain.
        setFieldValue(CalendarFields.FIELD_MILLISECOND, 0);
    }

    public String format(String pattern) {
        return new SimpleDateFormat(pattern).format(getTime());
    }

    public boolean parseQuietly(String pattern, String text) {
        try {
            // setTime runs only after a successful parse, so on failure the calendar keeps its
            // previous time.
            setTime(new SimpleDateFormat(pattern).parse(text));
            return true;
        } catch (Exception ignore) { }
        return false;
    }

}
