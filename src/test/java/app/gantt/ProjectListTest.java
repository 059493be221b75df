/*
 * Robolectric tests drive the project list screen, GanttListActivity, as a user would through Ui.
 * They cover adding, the per-project action dialog, renaming, deleting, the edit loading box, the
 * help menu and the back-key confirmation. Each test checks both what the list shows and, through
 * rows(), what the SQLite file under external storage holds, so the screen and the table must stay
 * in step. GanttListActivity.selectedName and selectedTime are static fields that the tests read
 * back after each tap on an item.
 */
package app.gantt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Fixes the screen to 360x640 dp at xhdpi, so the test device does not change from one runner
 * setup to another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProjectListTest {

    /**
     * Every helper below reads items through this list's adapter, not through its on-screen
     * children, so items need not be laid out or visible.
     */
    private static ListView list(Activity a) {
        return a.findViewById(R.id.rg_n66489);
    }

    /**
     * Tapping rg_n66487 opens the name dialog, and Ui.type fills it and presses its positive
     * button, so the names go in in the given order.
     */
    private static void add(Activity a, String... names) {
        for (String name : names) {
            Ui.tap(a, R.id.rg_n66487);
            Ui.type(name);
        }
    }

    private static void tap(Activity a, int position) {
        // The id argument is given the position as well; the item view is null, so a click
        // listener that used its view would get null here.
        list(a).performItemClick(null, position, position);
        // Idling runs the work the click queued on the main thread, so the action dialog and the
        // static selection are in place before the test reads them.
        ShadowLooper.idleMainLooper();
    }

    /** The title and the grey line of a shown item. */
    private static TextView[] item(Activity a, int position) {
        ListView list = list(a);
        // getView with no view to reuse builds a fresh row; the test expects the row's second
        // child to be a group whose first two children are the title and the grey line, and the
        // casts fail if that layout changes.
        ViewGroup texts = (ViewGroup) ((ViewGroup) list.getAdapter().getView(position, null, list)).getChildAt(1);
        return new TextView[]{(TextView) texts.getChildAt(0), (TextView) texts.getChildAt(1)};
    }

    /**
     * Titles are joined with single spaces and trimmed, so three items read like "C B A" and an
     * empty list gives "".
     */
    private static String titles(Activity a) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list(a).getAdapter().getCount(); i++)
            s.append(item(a, i)[0].getText()).append(' ');
        return s.toString().trim();
    }

    /** The rows of xm_liebiao as "id name time stamp", one a line, by id. */
    private static String rows() {
        // Reads the app's database file directly and read-only, to check what the activity stored;
        // openDatabase throws if the file does not exist yet.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()
                + "/hdt5/liebiao.db", null, SQLiteDatabase.OPEN_READONLY);
        StringBuilder s = new StringBuilder();
        // Only the first four columns are printed, separated by spaces, so a space inside any
        // value splits it further when a test splits a line.
        try (Cursor c = db.rawQuery("select * from xm_liebiao order by id", null)) {
            while (c.moveToNext())
                s.append(c.getInt(0)).append(' ').append(c.getString(1)).append(' ')
                        .append(c.getString(2)).append(' ').append(c.getString(3)).append('\n');
        }
        db.close();
        return s.toString();
    }

    private static String message(Dialog d) {
        // ProgressDialog extends AlertDialog, so this cast also reads the message of the loading
        // box.
        return shadowOf((AlertDialog) d).getMessage().toString();
    }

    @Test
    public void addedProjectsAreStoredAndListedNewestOnTop() {
        GanttListActivity a = Ui.open(GanttListActivity.class);
        assertEquals(0, list(a).getAdapter().getCount());
        Ui.tap(a, R.id.rg_n66487);
        assertEquals("请输入新横道图项目名称：", shadowOf(Ui.dialog()).getTitle().toString());
        // before and after bracket every insert, so the stored millisecond stamp can be checked to
        // lie between them.
        long before = System.currentTimeMillis();
        Ui.type("A");
        add(a, "B", "C");
        long after = System.currentTimeMillis();
        assertEquals("C B A", titles(a));
        String[] lines = rows().split("\n");
        assertEquals(3, lines.length);
        for (int i = 0; i < 3; i++) {
            // Splitting gives f[0] the id, f[1] the name and f[2] the date text; f[3] and f[4]
            // both come from the fourth column, which the test expects to hold two words, the
            // second being the creation time in milliseconds. For i = 0 the expected head is "1
            // A".
            String[] f = lines[i].split(" ");
            assertEquals((i + 1) + " " + "ABC".charAt(i), f[0] + " " + f[1]);
            assertTrue(f[2].matches("创建时间：\\d{4}年\\d\\d月\\d\\d日"));
            assertTrue(Long.parseLong(f[4]) >= before && Long.parseLong(f[4]) <= after);
            // Ids count up in insert order while the list shows the newest first, so row i is item
            // 2 - i: id 1, A, sits at position 2.
            TextView[] shown = item(a, 2 - i);
            // The grey line is the date and the first word of the fourth column, without the
            // millisecond stamp.
            assertEquals(f[2] + " " + f[3], shown[1].getText().toString());
            assertEquals(Color.GRAY, shown[1].getCurrentTextColor());
        }
        // A new start of the list shows what is stored.
        assertEquals("C B A", titles(Ui.open(GanttListActivity.class)));
    }

    @Test
    public void tappingAProjectReadsItsRowAndRenameKeepsItsPlace() {
        GanttListActivity a = Ui.open(GanttListActivity.class);
        add(a, "A", "B", "C");
        // Position 1 of "C B A" is B, whose row is the second line of rows(), id 2.
        tap(a, 1);
        assertEquals("B", GanttListActivity.selectedName);
        assertEquals(rows().split("\n")[1].split(" ")[4], GanttListActivity.selectedTime);
        // The tap is expected to open a list dialog with three actions; choose(1) below picks the
        // second, the rename.
        ListView actions = Ui.dialog().getListView();
        assertEquals("编辑此项目 修改此项目名称 删除此项目", actions.getAdapter().getItem(0) + " "
                + actions.getAdapter().getItem(1) + " " + actions.getAdapter().getItem(2));
        // Kept to check that renaming leaves the project's stamp, and so its row, unchanged.
        String stamp = GanttListActivity.selectedTime;
        Ui.choose(1);
        assertEquals("请输入新名称：", shadowOf(Ui.dialog()).getTitle().toString());
        Ui.type("B2");
        // The renamed item stays at position 1 and does not move to the top as a newly added item
        // would.
        assertEquals("C B2 A", titles(a));
        tap(a, 1);
        assertEquals("B2", GanttListActivity.selectedName);
        assertEquals(stamp, GanttListActivity.selectedTime);
    }

    @Test
    public void deletingTheMiddleProjectRenumbersSoEachItemReadsItsOwnRow() {
        GanttListActivity a = Ui.open(GanttListActivity.class);
        add(a, "A", "B", "C");
        String[] stamps = new String[3];
        // Records each item's stamp, dismissing each action dialog before the next tap; stamps[0]
        // to stamps[2] belong to C, B and A.
        for (int i = 0; i < 3; i++) {
            tap(a, i);
            stamps[i] = GanttListActivity.selectedTime;
            Ui.dialog().dismiss();
        }
        tap(a, 1);
        Ui.choose(2);
        assertEquals("删除此项后不可恢复。是否确认删除？", message(Ui.dialog()));
        // The first delete is refused with the negative button, which must leave the list
        // unchanged.
        Ui.press(-2);
        assertEquals("C B A", titles(a));
        tap(a, 1);
        Ui.choose(2);
        Ui.press(-1);
        assertEquals("C A", titles(a));
        assertEquals(2, rows().split("\n").length);
        // Each remaining item must read its own row: position 1 now shows A and must give
        // stamps[2], the stamp A had when it was at position 2.
        tap(a, 0);
        assertEquals("C " + stamps[0], GanttListActivity.selectedName + " " + GanttListActivity.selectedTime);
        tap(a, 1);
        assertEquals("A " + stamps[2], GanttListActivity.selectedName + " " + GanttListActivity.selectedTime);
        // Deleting the rest empties the list too.
        Ui.choose(2);
        Ui.press(-1);
        tap(a, 0);
        Ui.choose(2);
        Ui.press(-1);
        assertEquals("", rows());
        assertEquals("", titles(a));
    }

    @Test
    public void editShowsTheLoadingBoxAndOpensTheEditor() {
        // The controller is kept, unlike in Ui.open, so the test can pause and resume the activity
        // as leaving for the editor and coming back would.
        ActivityController<GanttListActivity> c = Robolectric.buildActivity(GanttListActivity.class).setup();
        GanttListActivity a = c.get();
        add(a, "A");
        tap(a, 0);
        // Choosing edit is expected to show the loading box and start rg_chk_cshyly in the same
        // step.
        Ui.choose(0);
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box instanceof ProgressDialog && box.isShowing());
        assertEquals("加载中……", message(box));
        assertEquals(rg_chk_cshyly.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The box is expected to be closed once the list is back in front and the queued work has
        // run.
        c.pause().resume();
        ShadowLooper.idleMainLooper();
        assertFalse(box.isShowing());
    }

    @Test
    public void helpMenuOpensUsageContactAndVersionPages() {
        GanttListActivity a = Ui.open(GanttListActivity.class);
        Class<?>[] pages = {UsageActivity.class, ContactActivity.class, AboutActivity.class};
        String[] titles = {"1、使用说明", "2、联系我们", "3、软件版本"};
        for (int i = 0; i < 3; i++) {
            // A fresh popup is opened in every round, and it must always hold three items.
            Ui.tap(a, R.id.rg_n66483);
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            assertEquals(3, popup.getMenu().size());
            assertEquals(titles[i], popup.getMenu().getItem(i).getTitle().toString());
            // The click goes straight to the listener the app set on the popup, as a touch on that
            // item would.
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
            // getNextStartedActivity takes the intent off the queue, so each round sees only the
            // page that round started.
            assertEquals(pages[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backKeyAsksBeforeEndingTheProgram() {
        GanttListActivity a = Ui.open(GanttListActivity.class);
        add(a, "A");
        // The back key is expected to ask for confirmation instead of finishing at once.
        a.onBackPressed();
        assertEquals("是否退出程序？", message(Ui.dialog()));
        // The negative button keeps the screen and its list; the positive button, pressed later,
        // finishes the activity.
        Ui.press(-2);
        assertFalse(a.isFinishing());
        assertEquals("A", titles(a));
        a.onBackPressed();
        Ui.press(-1);
        assertTrue(a.isFinishing());
    }
}
