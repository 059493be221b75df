/*
 * Aliases java.util.Calendar field indexes for use with CalendarHelper, which shifts month values
 * between Calendar's 0-based numbering and the 1-based numbering its callers use.
 */
package hsh.Java.helper;

import java.util.Calendar;

public class CalendarFields {
    public static final int FIELD_YEAR = Calendar.YEAR;
    public static final int FIELD_MONTH = Calendar.MONTH;
    public static final int FIELD_DAY_OF_MONTH = Calendar.DAY_OF_MONTH;
    public static final int FIELD_DAY_OF_YEAR = Calendar.DAY_OF_YEAR;
    public static final int FIELD_DAY_OF_WEEK = Calendar.DAY_OF_WEEK;
    public static final int FIELD_HOUR_OF_DAY = Calendar.HOUR_OF_DAY;
    public static final int FIELD_MINUTE = Calendar.MINUTE;
    public static final int FIELD_SECOND = Calendar.SECOND;
    public static final int FIELD_MILLISECOND = Calendar.MILLISECOND;
}
