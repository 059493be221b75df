/*
 * Robolectric tests that drive the work editor through its buttons. Each test adds a project on
 * the list screen and opens it with edit. It then selects table cells by their "row,column" tags,
 * acts through the ADD, EDIT, MOVE, DEL and EXIT buttons and answers the dialogs these open. After
 * changes, shown (the on-screen table) is compared with stored (the rows read back from
 * hdt5/canshubiao.db), so every edit must reach the database as well as the screen. Expected dates
 * are written relative to today through F.
 */
package app.gantt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorTest {
    private static final int ADD = R.id.rg_n66589, EDIT = R.id.rg_n66592, MOVE = R.id.rg_n66595,
            DEL = R.id.rg_n66598, EXIT = R.id.rg_n66578;
    private static final SimpleDateFormat F = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * today is fixed when the test instance is built; expected rows and each date picker's
     * starting day are compared with it.
     */
    private final String today = F.format(new Date());
    /**
     * One list screen is kept for the whole test, so later projects are added to the same list.
     */
    private GanttListActivity list;
    private rg_chk_cshyly ed;

    /** Adds a project on the list, opens it in the editor and adds n works there. */
    private void open(String project, int n) {
        if (list == null)
            list = Ui.open(GanttListActivity.class);
        // The main looper's clock moves on by one second before each new project is added.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Ui.tap(list, R.id.rg_n66487);
        Ui.type(project);
        // The newest project is expected at item 0; the exit test later finds the earlier project
        // at item 1.
        edit(0);
        for (int i = 0; i < n; i++)
            Ui.tap(ed, ADD);
    }

    private void edit(int item) {
        // Clicking an item opens a choice dialog whose option 0 must start the editor; the started
        // activity is checked before the editor is built.
        list.<ListView>findViewById(R.id.rg_n66489).performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
        Ui.choose(0);
        assertEquals(rg_chk_cshyly.class.getName(),
                Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        ed = Ui.open(rg_chk_cshyly.class);
    }

    private void cell(int r, int c) {
        // Tags are zero-based "row,column"; column 0 is 序号, 1 the name, 2 and 3 the dates and 4
        // the day count.
        ed.findViewById(R.id.rg_n66587).findViewWithTag(r + "," + c).performClick();
        // Idling runs whatever the click posted to the main looper before the next step.
        ShadowLooper.idleMainLooper();
    }

    private void name(int r, String text) {
        cell(r, 1);
        Ui.tap(ed, EDIT);
        Ui.type(text);
    }

    private void date(int r, int c, Calendar day) {
        cell(r, c);
        Ui.tap(ed, EDIT);
        DatePicker p = Ui.find(Ui.dialog().getWindow().getDecorView(), DatePicker.class);
        // The picker opens on today whatever date the cell holds; -1, the positive button, then
        // confirms the chosen day.
        assertEquals(today, F.format(new GregorianCalendar(p.getYear(), p.getMonth(), p.getDayOfMonth()).getTime()));
        p.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Ui.press(-1);
    }

    private static String day(int offset) {
        return F.format(plus(offset).getTime());
    }

    private static Calendar plus(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return c;
    }

    /** Row r's work, dates (read as dates) and days. */
    private String row(int r) {
        try {
            // Dates are parsed and re-formatted through F, so any spelling F can parse compares
            // equal; a parse failure fails the test.
            return ed.paramTable.rg_n60250(r, 1) + "," + F.format(F.parse(ed.paramTable.rg_n60250(r, 2))) + ","
                    + F.format(F.parse(ed.paramTable.rg_n60250(r, 3))) + "," + ed.paramTable.rg_n60250(r, 4) + ";";
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private String col(int c) {
        StringBuilder s = new StringBuilder();
        // Column c of every row, each followed by a comma; e.g. two fresh works give "1,2," for
        // column 0.
        for (int r = 0; r < ed.paramTable.rg_n60193(); r++)
            s.append(ed.paramTable.rg_n60250(r, c)).append(",");
        return s.toString();
    }

    /** The table as shown, and as stored in hdt5/canshubiao.db. */
    private String shown() {
        StringBuilder s = new StringBuilder();
        for (int r = 0; r < ed.paramTable.rg_n60193(); r++)
            for (int c = 0; c < 5; c++)
                s.append(ed.paramTable.rg_n60250(r, c)).append(c < 4 ? "," : ";");
        return s.toString();
    }

    private String stored() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()
                + "/hdt5/canshubiao.db", null, SQLiteDatabase.OPEN_READONLY);
        // The table name follows the selected project as the editor's does; select * returns
        // columns in table order, and the first five are compared with the screen, numbering
        // included.
        Cursor cursor = db.rawQuery("select * from canshubiao" + GanttListActivity.selectedTime, null);
        StringBuilder s = new StringBuilder();
        while (cursor.moveToNext())
            for (int c = 0; c < 5; c++)
                s.append(cursor.getString(c)).append(c < 4 ? "," : ";");
        cursor.close();
        db.close();
        return s.toString();
    }

    private static void toast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // After the reset the latest toast is empty, so a later check passes only if a new toast
        // appears.
        ShadowToast.reset();
    }

    private void move(int r, int button, int... wheel) {
        cell(r, 0);
        Ui.tap(ed, MOVE);
        NumberPicker p = Ui.find(Ui.dialog().getWindow().getDecorView(), NumberPicker.class);
        // The picker spans positions 1 to the row count and starts at the selected row's position,
        // r + 1.
        assertEquals(1 + "-" + (r + 1) + "-" + ed.paramTable.rg_n60193(),
                p.getMinValue() + "-" + p.getValue() + "-" + p.getMaxValue());
        for (int v : wheel)
            ReflectionHelpers.callInstanceMethod(p, "setValueInternal",
                    ClassParameter.from(int.class, v), ClassParameter.from(boolean.class, true));
        // -1 confirms the move and -2 cancels it.
        Ui.press(button);
    }

    @Test
    public void showsHeadersAndAddsWorksUnlessFirstRowHasAnEmptyCell() {
        open("项目", 0);
        TableRow header = (TableRow) Ui.find(ed.findViewById(R.id.rg_n66587), TableLayout.class).getChildAt(0);
        StringBuilder s = new StringBuilder();
        for (int c = 0; c < header.getChildCount(); c++)
            s.append(((TextView) header.getChildAt(c)).getText()).append(",");
        assertEquals("序号,工作名称,开始日期,结束日期,持续天数,", s.toString());
        Ui.tap(ed, ADD);
        Ui.tap(ed, ADD);
        // A new work is named 新工作, starts and ends today and lasts 1 day, so days are counted
        // inclusively.
        String work = "新工作," + today + "," + today + ",1天;";
        assertEquals("1," + work + "2," + work, shown());
        assertEquals(shown(), stored());

        name(0, "");
        // Cleared so that only the toast raised by the add below is checked.
        ShadowToast.reset();
        Ui.tap(ed, ADD);
        toast("工作参数表存在空内容，新增失败。");
        // Still two rows, numbered 1 and 2: the refused add wrote nothing.
        assertEquals("1,2,", col(0));
        assertEquals(shown(), stored());
    }

    @Test
    public void editsNameAndDatesWithinTheirRules() {
        open("项目", 1);
        // EDIT with nothing selected, on 序号 and on 持续天数 each gives its own toast instead of an
        // editor.
        Ui.tap(ed, EDIT);
        toast("请先点选欲编辑的表格。");
        cell(0, 0);
        Ui.tap(ed, EDIT);
        toast("序号为系统自动生成，不需修改。");
        cell(0, 4);
        Ui.tap(ed, EDIT);
        toast("本项数据由系统自动生成。");

        name(0, "打地基");
        // Start 9 days before today and end today: 10 days, inclusive.
        date(0, 2, plus(-9));
        assertEquals("打地基," + day(-9) + "," + today + ",10天;", row(0));
        // An end before the start is refused, as is a start after the end, and the row keeps its
        // values as shown below.
        date(0, 3, plus(-10));
        toast("结束日期不得早于开始日期，请重新设置日期。");
        date(0, 2, plus(1));
        toast("开始日期不得迟于完成日期，请重新设置日期。");
        assertEquals("打地基," + day(-9) + "," + today + ",10天;", row(0));
        // From 9 days ago to yesterday is 9 days.
        date(0, 3, plus(-1));
        assertEquals("打地基," + day(-9) + "," + day(-1) + ",9天;", row(0));
        // 366 days is accepted; one day more, 367, is refused with a toast and the row stays at
        // 366 days.
        date(0, 2, plus(-366));
        assertEquals("打地基," + day(-366) + "," + day(-1) + ",366天;", row(0));
        date(0, 2, plus(-367));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("鉴于手机屏幕偏小"));
        assertEquals("打地基," + day(-366) + "," + day(-1) + ",366天;", row(0));
        assertEquals(shown(), stored());
    }

    @Test
    public void movesAWorkUpAndDown() {
        open("项目", 3);
        name(0, "A");
        name(1, "B");
        name(2, "C");
        // C runs from yesterday to tomorrow, 3 days, so its row differs from A's and B's in more
        // than the name.
        date(2, 2, plus(-1));
        date(2, 3, plus(1));
        String a = row(0), b = row(1), c = row(2);
        assertEquals("C," + day(-1) + "," + day(1) + ",3天;", c);

        // Row 3 goes to position 1 with the wheel passing 2 and stopping at 1; C comes first and
        // numbering stays 1, 2, 3.
        move(2, -1, 2, 1);
        assertEquals(c + a + b, row(0) + row(1) + row(2));
        assertEquals("1,2,3,", col(0));
        assertEquals(shown(), stored());
        // Cancelling with -2 leaves the order as it was even though the wheel moved.
        move(2, -2, 2);
        assertEquals(c + a + b, row(0) + row(1) + row(2));
        // Row 1 to position 3 restores A, B, C.
        move(0, -1, 2, 3);
        assertEquals(a + b + c, row(0) + row(1) + row(2));
        assertEquals("1,2,3,", col(0));
        assertEquals(shown(), stored());
        // Confirming without turning the wheel keeps the order.
        move(2, -1);
        assertEquals(a + b + c, row(0) + row(1) + row(2));
    }

    @Test
    public void refusesMovesWithoutTwoWorksOrATap() {
        open("项目", 0);
        // With no works a move is refused before any selection is checked.
        Ui.tap(ed, MOVE);
        toast("请先添加工作！");
        Ui.tap(ed, ADD);
        Ui.tap(ed, ADD);
        // Two works exist but nothing is selected.
        Ui.tap(ed, MOVE);
        toast("请先选择需要移动的工作！");
        cell(1, 0);
        // Deleting row 2 leaves one work, which again gets the no-works toast, so a move needs at
        // least two works.
        Ui.tap(ed, DEL);
        Ui.tap(ed, MOVE);
        toast("请先添加工作！");

        // The add clears the selection: a move confirmed then is refused and keeps the rows.
        Ui.tap(ed, ADD);
        Ui.tap(ed, EDIT);
        Ui.tap(ed, MOVE);
        NumberPicker p = Ui.find(Ui.dialog().getWindow().getDecorView(), NumberPicker.class);
        ReflectionHelpers.callInstanceMethod(p, "setValueInternal",
                ClassParameter.from(int.class, 2), ClassParameter.from(boolean.class, true));
        Ui.press(-1);
        toast("请先选择需要移动的行。");
        // Both rows keep their names, so nothing moved.
        assertEquals("新工作,新工作,", col(1));
        assertEquals(shown(), stored());
    }

    @Test
    public void removesTheTappedWorkAndRenumbers() {
        open("项目", 3);
        name(0, "A");
        name(1, "B");
        name(2, "C");
        // DEL with nothing selected is refused and keeps all three works.
        Ui.tap(ed, DEL);
        toast("请先点选欲移除的工作序号。");
        assertEquals("A,B,C,", col(1));
        // Any cell of row 1 selects that work; deleting it closes the gap and renumbers C as 2.
        cell(1, 2);
        Ui.tap(ed, DEL);
        assertEquals("1,A," + today + "," + today + ",1天;2,C," + today + "," + today + ",1天;", shown());
        assertEquals(shown(), stored());
    }

    @Test
    public void exitClosesTheDatabaseAndEachProjectKeepsItsRows() {
        open("项目一", 1);
        name(0, "X");
        Ui.tap(ed, EXIT);
        // EXIT closes the shared parameter database and finishes the editor.
        assertFalse(DatabaseManager.parameterDatabase.isOpen());
        assertTrue(ed.isFinishing());
        // A new editor for the same selected project reads X back.
        ed = Ui.open(rg_chk_cshyly.class);
        assertEquals("1,X," + today + "," + today + ",1天;", shown());
        Ui.tap(ed, EXIT);

        // The second project starts with an empty table of its own.
        open("项目二", 0);
        assertEquals("", shown());
        Ui.tap(ed, ADD);
        assertEquals("新工作,", col(1));
        Ui.tap(ed, EXIT);
        // The first project is now item 1 of the list and still holds only X.
        edit(1);
        assertEquals("X,", col(1));
    }
}
