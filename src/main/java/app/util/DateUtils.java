/*
 * Static date helpers that each build a fresh CalendarHelper, so calls share no state and need no
 * order. Reads take epoch milliseconds, with -1 meaning the current time, and return months as 1
 * to 12. Other methods format and build epoch values, and parse two texts to subtract or compare
 * them. Failures come back as sentinel values: -1 from diffMillis and -2 from compareTimes.
 */
package app.util;

import hsh.Java.helper.CalendarFields;
import hsh.Java.helper.CalendarHelper;

public class DateUtils {

    public static int getYear(long millis) {
        CalendarHelper helper = new CalendarHelper();
        // -1 selects the current time instead of being read as an epoch value.
        if (millis == -1)
            helper.setTimeInMillis(System.currentTimeMillis());
        else
            helper.setTimeInMillis(millis);
        return helper.getFieldValue(CalendarFields.FIELD_YEAR);
    }

    public static int getMonth(long millis) {
        CalendarHelper helper = new CalendarHelper();
        if (millis == -1)
            helper.setTimeInMillis(System.currentTimeMillis());
        else
            helper.setTimeInMillis(millis);
        // Gives 1 to 12, because getFieldValue adds one to Calendar's 0-based month.
        return helper.getFieldValue(CalendarFields.FIELD_MONTH);
    }

    public static int getDayOfMonth(long millis) {
        CalendarHelper helper = new CalendarHelper();
        if (millis == -1)
            helper.setTimeInMillis(System.currentTimeMillis());
        else
            helper.setTimeInMillis(millis);
        return helper.getFieldValue(CalendarFields.FIELD_DAY_OF_MONTH);
    }


    public static String formatTime(long millis, String pattern) {
        CalendarHelper helper = new CalendarHelper();
        helper.setTimeInMillis(millis);
        return helper.format(pattern);
    }

    public static long toMillis(int year, int month, int dayOfMonth,
                                int hourOfDay, int minute, int second) {
        CalendarHelper helper = new CalendarHelper();
        // If year, month or day is zero, no field is set, so the result is the helper's
        // construction time, milliseconds included.
        if (year != 0 && month != 0 && dayOfMonth != 0) {
            helper.setDateTime(year, month, dayOfMonth, hourOfDay, minute, second);
            return helper.getTimeInMillis();
        }
        return helper.getTimeInMillis();
    }

    public static String formatNow(String pattern) {
        return formatTime(System.currentTimeMillis(), pattern);
    }

    public static long diffMillis(String text1, String pattern1,
                                  String text2, String pattern2, boolean secondMinusFirst) {
        CalendarHelper helper1 = new CalendarHelper();
        CalendarHelper helper2 = new CalendarHelper();
        // The second text is parsed only after the first succeeds; for example, 10:00 and 10:05
        // with secondMinusFirst true give 300000.
        if (helper1.parseQuietly(pattern1, text1) && helper2.parseQuietly(pattern2, text2))
            return secondMinusFirst ? (helper2.getTimeInMillis() - helper1.getTimeInMillis()) :
                    (helper1.getTimeInMillis() - helper2.getTimeInMillis());
        return -1;
    }

    public static int compareTimes(String text1, String pattern1,
                                   String text2, String pattern2) {
        CalendarHelper helper1 = new CalendarHelper();
        CalendarHelper helper2 = new CalendarHelper();
        if (helper1.parseQuietly(pattern1, text1) && helper2.parseQuietly(pattern2, text2))
            return helper1.compareTo(helper2);
        // Calendar.compareTo yields only -1, 0 or 1, so -2 cannot be mistaken for a result.
        return -2;
    }

}
