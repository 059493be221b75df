/*
 * Tests the date scale computed from a project's stored works. Each scaleOf call writes rows into
 * a fresh parameter table and builds a GanttCalculator over it, and the tests check its getters.
 */
package app.gantt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GanttCalculatorTest {

    /** The scale over a project whose works run over these {start, end} dates. */
    private static GanttCalculator scaleOf(String[]... works) {
        DatabaseManager.initListDatabase();
        // nanoTime gives each call a new table name, so rows from earlier calls do not mix in.
        GanttListActivity.selectedTime = String.valueOf(System.nanoTime());
        DatabaseManager db = new DatabaseManager();
        db.openParameterDatabase();
        db.createParameterTable();
        for (String[] work : works)
            DatabaseManager.parameterDatabase.execSQL("insert into " + DatabaseManager.parameterTableName
                    + " (gzmc,ksrq,jsrq,cxts) values ('w',?,?,'1天')", work);
        return new GanttCalculator();
    }

    @Test
    public void scaleRunsFromEarliestStartToLatestEndAcrossYears() {
        GanttCalculator scale = scaleOf(new String[]{"2023年12月01日", "2024年02月29日"},
                new String[]{"2023年11月01日", "2023年11月30日"},
                new String[]{"2024年01月01日", "2024年01月31日"});
        assertEquals("2023年11月01日", scale.getStartDate());
        assertEquals("2024年02月29日", scale.getEndDate());
        // 121 days is 30 + 31 + 31 + 29, the month lengths that getMonthDayList joins with @, from
        // the earliest start's month to the latest end's.
        assertEquals(121, scale.getSpanDays());
        assertEquals("30@31@31@29", scale.getMonthDayList());
        assertTrue(scale.isCrossYear());
        assertEquals(2, scale.getYearCount());
        // Elapsed days are those in the first year, 30 + 31 = 61, and remaining days are the rest,
        // 31 + 29 = 60.
        assertEquals(61, scale.getElapsedDays());
        assertEquals(60, scale.getRemainingDays());
    }

    @Test
    public void scaleWithinOneMonth() {
        GanttCalculator scale = scaleOf(new String[]{"2024年03月10日", "2024年03月12日"});
        assertEquals(3, scale.getSpanDays());
        assertEquals("3", scale.getMonthDayList());
        assertFalse(scale.isCrossYear());
        assertEquals(1, scale.getYearCount());
        // Without a year crossing, elapsed days equal the whole span.
        assertEquals(3, scale.getElapsedDays());
        // A first row without an end date leaves the latest end to the rows below it.
        assertEquals(3, scaleOf(new String[]{"2024年03月11日", ""},
                new String[]{"2024年03月10日", "2024年03月12日"}).getSpanDays());
    }

    @Test
    public void leapYearsGiveFebruary29Days() {
        GanttCalculator scale = scaleOf();
        // No works give a span of 0.
        assertEquals(0, scale.getSpanDays());
        assertEquals(29, scale.getDaysInMonth(2024, 2));
        // Century years get a 29-day February only when divisible by 400.
        assertEquals(29, scale.getDaysInMonth(2000, 2));
        assertEquals(28, scale.getDaysInMonth(1900, 2));
        assertEquals(28, scale.getDaysInMonth(2023, 2));
        assertEquals(30, scale.getDaysInMonth(2023, 11));
        assertEquals(31, scale.getDaysInMonth(2023, 12));
        assertEquals(366, scale.daysInYear(2024));
        assertEquals(365, scale.daysInYear(2023));
    }
}
