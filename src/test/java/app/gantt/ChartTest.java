/*
 * Robolectric tests for the chart image. Each test builds a project through the list screen,
 * writes its works straight into that project's parameter table and opens the editor. It then
 * decodes the PNG saved at hdt5/hengdaotu.png and probes its pixels. Bars and scale lines are
 * found as pure red pixels, and distances are compared at 50 pixels per day within a small
 * tolerance.
 */
package app.gantt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChartTest {

    /** A project chosen for editing in the list, with these works stored: {start, end, days}. */
    private rg_chk_cshyly editorWith(String[]... works) {
        GanttListActivity list = Ui.open(GanttListActivity.class);
        Ui.tap(list, R.id.rg_n66487);
        Ui.type("工程");
        ((ListView) list.findViewById(R.id.rg_n66489)).performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        Ui.choose(0);
        // The database sits in hdt5 next to the chart file, and the table name ends with the
        // selectedTime the list set when the project was chosen; the create has no if-not-exists,
        // so each call needs a project whose table does not exist yet.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(chartFile().getParent() + "/canshubiao.db", null);
        String table = "canshubiao" + GanttListActivity.selectedTime;
        db.execSQL("create table " + table + " (id integer primary key,gzmc,ksrq,jsrq,cxts)");
        for (String[] work : works) {
            ContentValues values = new ContentValues();
            // Names become 工作 plus the day count, and durations carry the 天 suffix, matching the
            // form the editor writes.
            values.put("gzmc", "工作" + work[2]);
            values.put("ksrq", work[0]);
            values.put("jsrq", work[1]);
            values.put("cxts", work[2] + "天");
            db.insert(table, null, values);
        }
        db.close();
        return Ui.open(rg_chk_cshyly.class);
    }

    private static File chartFile() {
        return new File(Environment.getExternalStorageDirectory(), "hdt5/hengdaotu.png");
    }

    private static boolean red(Bitmap bitmap, int x, int y) {
        return bitmap.getPixel(x, y) == Color.RED;
    }

    /** Start and length of the longest red run on line y. */
    private static int[] longestRed(Bitmap bitmap, int y) {
        int[] best = {0, 0};
        // run counts consecutive red pixels and resets on any other colour; e.g. red at x 3 to 5
        // gives run 3 at x 5 and a start of 5 - 3 + 1 = 3.
        for (int x = 0, run = 0; x < bitmap.getWidth(); x++) {
            run = red(bitmap, x, y) ? run + 1 : 0;
            // The strict comparison keeps the earliest of several equally long runs.
            if (run > best[1])
                best = new int[]{x - run + 1, run};
        }
        return best;
    }

    @Test
    public void redrawSavesChartWithScaleAndBars() {
        rg_chk_cshyly editor = editorWith(new String[]{"2023年11月25日", "2023年12月05日", "11"},
                new String[]{"2023年12月20日", "2024年01月10日", "22"});
        Ui.draw(editor);
        Bitmap chart = BitmapFactory.decodeFile(chartFile().getPath());

        // Rows 380 and 460 are taken to cross the first and the second bar.
        int[] first = longestRed(chart, 380), second = longestRed(chart, 460);
        // The ints widen to doubles, so the third argument is a tolerance: 11 days at 50 px is 550
        // ± 12.
        assertEquals(11 * 50, first[1], 12);
        assertEquals(22 * 50, second[1], 12);
        // The second work starts 25 days after the first, so its bar begins 1250 px further right,
        // ± 2.
        assertEquals(25 * 50, second[0] - first[0], 2);
        int scaleStart = first[0];
        // The scale covers 47 days from the first start to the last end (6 + 31 + 10), and the
        // image ends one more 50 px day past that.
        assertEquals(scaleStart + 47 * 50 + 50, chart.getWidth(), 6);
        // Month bounds after 6 (11月) and 37 (12月) days, the year bound after 37 days (2023年).
        assertTrue(red(chart, scaleStart + 6 * 50, 255) && red(chart, scaleStart + 37 * 50, 255));
        // Half a day past the month bound, row 255 is not red, so bounds are thin lines; the year
        // bound also reaches up to row 206.
        assertTrue(!red(chart, scaleStart + 6 * 50 + 25, 255) && red(chart, scaleStart + 37 * 50, 206));
        // The month bound does not reach row 206, so year bounds stand taller than month bounds.
        assertTrue(!red(chart, scaleStart + 6 * 50, 206));
        // The editor's PhotoView holds a bitmap exactly as wide as the saved file.
        assertEquals(chart.getWidth(),
                ((BitmapDrawable) ((PhotoView) editor.findViewById(R.id.rg_n66584)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void emptyShowsHintAndHugeShowsNotice() {
        Ui.draw(editorWith());
        Bitmap empty = BitmapFactory.decodeFile(chartFile().getPath());
        // With no works a file is still saved, and its corner pixel is light grey.
        assertEquals(Color.LTGRAY, empty.getPixel(5, 5));

        Ui.draw(editorWith(new String[]{"2023年01月01日", "2023年12月31日", "365"},
                new String[]{"2023年06月01日", "2024年01月01日", "215"}));
        Bitmap notice = BitmapFactory.decodeFile(chartFile().getPath());
        // Works spanning more than a year give a fixed 1200 by 600 image instead of a chart scaled
        // by days.
        assertEquals(1200, notice.getWidth());
        assertEquals(600, notice.getHeight());
    }

    @Test
    public void previewShowsChartZoomable() {
        rg_chk_cshyly editor = editorWith(new String[]{"2023年11月25日", "2023年12月05日", "11"});
        Ui.draw(editor);
        Ui.tap(editor, R.id.rg_n66601);

        PhotoView zoom = Ui.find(Ui.dialog().getWindow().getDecorView(), PhotoView.class);
        assertEquals(BitmapFactory.decodeFile(chartFile().getPath()).getWidth(),
                ((BitmapDrawable) zoom.getDrawable()).getBitmap().getWidth());
        // The screen is 360 by 640 dp at xhdpi, which is 720 by 1280 px; the dialog takes 80% of
        // each side, 576 by 1024.
        assertEquals(576, Ui.dialog().getWindow().getAttributes().width);
        assertEquals(1024, Ui.dialog().getWindow().getAttributes().height);
    }

    @Test
    public void shareSendsChartFile() {
        // Nothing is drawn before sharing, and the send intent still points at the chart file's
        // URI.
        rg_chk_cshyly editor = editorWith();
        Ui.tap(editor, R.id.rg_n66582);

        Intent chooser = Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享横道图至：", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(chartFile()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
