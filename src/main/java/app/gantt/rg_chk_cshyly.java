/*
 * Lets the user edit a list of Gantt tasks in a report-box table, keeps that table in step with a
 * SQLite parameter table, and renders the tasks as a chart bitmap. The toolbar panels route
 * through handleControlClick to add, edit, move, delete, share or preview tasks. Each edit writes
 * the table back with saveTableToDatabase and then invalidates chartPanel. chartPanel's draw
 * callback, drawChartContent, re-queries the database, paints the table and calendar scale into a
 * new bitmap, saves it as a PNG and shows it. Cell taps record selectedRow and selectedColumn for
 * the edit, date and move handlers, and onInitAndroidActivity must run before onCreated opens the
 * database and loads the rows.
 */
package app.gantt;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import anzh.mm.chkzj.rg_mmbbk;
import anzh.mm.jbshjlx.rg_wbczgjl;
import anzh.mm.txchl.rg_wttxchll;
import app.util.ShareUtils;
import app.util.SystemUtils;
import app.util.DateUtils;

import com.github.chrisbanes.photoview.PhotoView;

import hsh.Java.helper.StringUtils;
import app.chart.draw.AndComActivity;
import app.chart.draw.AndroidView;
import app.chart.draw.AndroidViewGroup;
import app.chart.draw.SqliteHelper;
import app.chart.draw.rg_anzhzdychkrqzj;
import app.chart.draw.DrawPanel;
import app.chart.draw.DebugUtils;
import app.chart.draw.DialogBox;
import app.chart.draw.AlertDialogBox;
import app.chart.draw.DrawControl;
import app.chart.draw.PaintHelper;
import app.chart.draw.CanvasHelper;
import app.chart.draw.HorizontalScrollPanel;
import app.chart.draw.CursorHelper;
import app.chart.draw.ContentValuesHelper;
import app.chart.draw.BaseActivity;
import app.chart.draw.DatePickerDialogBox;
import app.chart.draw.InputDialogBox;
import app.chart.draw.NumberPickerBox;
import app.chart.draw.ImageBox;
import app.chart.draw.TextBox;
import app.chart.draw.BitmapHelper;
import app.chart.draw.LinearPanel;
import app.chart.draw.AppHelper;
import app.zoom.ZoomImageView;

import java.io.File;
import java.util.List;

/**
 * The widget fields stay null until onInitAndroidActivity wraps the layout views, so handlers that
 * compare a control with a field rely on that initialisation having run.
 */
public class rg_chk_cshyly extends BaseActivity
{
	protected LinearPanel headerPanel;
	protected LinearPanel footerPanel;
	protected LinearPanel exitButtonPanel;
	protected ImageBox exitIcon;
	protected LinearPanel titlePanel;
	protected TextBox titleText;
	protected LinearPanel sharePanel;
	protected ImageBox shareIcon;
	protected ZoomImageView previewImage;
	protected DrawControl chartPanel;
	protected HorizontalScrollPanel chartScroll;
	public rg_mmbbk paramTable;
	protected LinearPanel toolbarPanel;
	protected LinearPanel addButtonPanel;
	protected ImageBox addIcon;
	protected TextBox addText;
	protected LinearPanel editPanel;
	protected ImageBox editIcon;
	protected TextBox editText;
	protected LinearPanel movePanel;
	protected ImageBox moveIcon;
	protected TextBox moveText;
	protected LinearPanel deletePanel;
	protected ImageBox deleteIcon;
	protected TextBox deleteText;
	protected LinearPanel previewPanel;
	protected ImageBox previewIcon;
	protected TextBox previewText;
	protected int unusedIndex;
	protected InputDialogBox workNameDialog;
	/**
	 * Row index of the selected table cell, where -1 is treated as no selection. Cell taps set it,
	 * and the edit button and onDatePicked re-read it from the table.
	 */
	protected int selectedRow;
	/**
	 * Column index of the selected cell, 0 to 4 in the header order from initTableHeaders. The
	 * edit button uses it to pick a dialog, and onWorkNameEntered and onDatePicked write into it.
	 */
	protected int selectedColumn;
	protected DatePickerDialogBox dateDialog;
	protected int spareIndex;
	protected AlertDialogBox targetPickerDialog;
	protected NumberPickerBox numberPickerView;
	protected DialogBox previewDialog;
	protected LinearPanel rootContainer;
	protected Paint borderPaint = new Paint();
	/**
	 * Opened and given its table in onCreated, before any query on this screen runs.
	 */
	protected DatabaseManager paramDb = new DatabaseManager();
	/**
	 * Supplies the schedule start date, span in days, per-month day counts and year figures that
	 * drawChartContent turns into the calendar scale and bar positions.
	 */
	protected GanttCalculator chartCalendar = new GanttCalculator();
	/**
	 * Starts false in onCreated and is set true by any table cell tap; the move button refuses to
	 * open the target picker while it is false.
	 */
	protected boolean rowMoveArmed = false;
	/**
	 * Picker number of the row being moved, where 0 means no move is in progress because picker
	 * values start at 1.
	 */
	protected int moveFromNumber = 0;
	/**
	 * Picker number chosen as the destination; onMoveTargetChosen compares it with moveFromNumber
	 * to pick the direction and the number of swaps.
	 */
	protected int moveToNumber = 0;

	/**
	 * Gives borderPaint a red stroke 5 px wide when the activity object is built, before any view
	 * exists.
	 */
	public rg_chk_cshyly()
	{
		PaintHelper.setColor(borderPaint, Color.RED);
		PaintHelper.setStrokeWidthPx(borderPaint, 5.0);
	}

	/**
	 * Hands the base class the root panel, which is null until onInitAndroidActivity has built it.
	 */
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return rootContainer;
	}

	/**
	 * Wraps each layout view in its helper control and wires the callbacks. If the base init fails
	 * it returns false before touching the layout, so every widget field stays null.
	 */
	protected boolean onInitAndroidActivity()
	{
		if (super.onInitAndroidActivity() == false)
			return false;

		// The layout must be inflated first, because every findViewById below looks up a view
		// inside it.
		setContentView(R.layout.rg_chk_cshyly);

		rootContainer = new LinearPanel(this, rg_chk_cshyly.this.<LinearLayout>findViewById(R.id.rg_chk_cshyly));
		rootContainer.onInitControlContent(this, null);

		headerPanel = new LinearPanel(this, rg_chk_cshyly.this.<LinearLayout>findViewById(R.id.rg_n66576));
		headerPanel.onInitControlContent(this, null);
		headerPanel.setBackgroundColor(Color.WHITE);
		// All panels share one click handler with tag 0, and handleControlClick tells them apart
		// by object identity. The header, footer, title and toolbar panels match none of its
		// branches, so clicks on them do nothing.
		headerPanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
			public int dispatch(AndroidView control, int tag)
			{
				return handleControlClick((LinearPanel) control, tag);
			}
		}, 0);

		footerPanel = new LinearPanel(this, rg_chk_cshyly.this.<LinearLayout>findViewById(R.id.rg_n66577));
		footerPanel.onInitControlContent(this, null);
		footerPanel.setBackgroundColor(0xFF01AAE6);
		footerPanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
			public int dispatch(AndroidView control, int tag)
			{
				return handleControlClick((LinearPanel) control, tag);
			}
		}, 0);

		exitButtonPanel = new LinearPanel(this, rg_chk_cshyly.this.<LinearLayout>findViewById(R.id.rg_n66578));
		exitButtonPanel.onInitControlContent(this, null);
		exitButtonPanel.setClickable(true);
		exitButtonPanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
			public int dispatch(AndroidView control, int tag)
			{
				return handleControlClick((LinearPanel) control, tag);
			}
		}, 0);

		exitIcon = new ImageBox(this, rg_chk_cshyly.this.<ImageView>findViewById(R.id.rg_n66579));
		exitIcon.onInitControlContent(this, null);
		exitIcon.setImageResource(R.drawable.fh);

		titlePanel = new LinearPanel(this, rg_chk_cshyly.this.<LinearLayout>findViewById(R.id.rg_n66580));
		titlePanel.onInitControlContent(this, null);
		titlePanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
			public int dispatch(AndroidView control, int tag)
			{
				return handleControlClick((LinearPanel) control, tag);
			}
		}, 0);

		titleText = new TextBox(this, rg_chk_cshyly.this.<TextView>findViewById(R.id.rg_n66581));
		titleText.onInitControlContent(this, null);

		sharePanel = new LinearPanel(this, rg_chk_cshyly.this.<LinearLayout>findViewById(R.id.rg_n66582));
		sharePanel.onInitControlContent(this, null);
		sharePanel.setClickable(true);
		sharePanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
			public int dispatch(AndroidView control, int tag)
			{
				return handleControlClick((LinearPanel) control, tag);
			}
		}, 0);

		shareIcon = new ImageBox(this, rg_chk_cshyly.this.<ImageView>findViewById(R.id.rg_n66583));
		shareIcon.onInitControlContent(this, null);
		shareIcon.setImageResource(R.drawable.fs);

		// Shows the most recent chart bitmap, or the size-warning image, after each
		// drawChartContent run.
		previewImage = new ZoomImageView(this, rg_chk_cshyly.this.<PhotoView>findViewById(R.id.rg_n66584));
		previewImage.onInitControlContent(this, null);
		previewImage.setBackgroundColor(Color.LTGRAY);

		chartPanel = new DrawControl(this, rg_chk_cshyly.this.<DrawPanel>findViewById(R.id.rg_n66585));
		chartPanel.onInitControlContent(this, null);
		chartPanel.setBackgroundColor(Color.WHITE);
		// Each redraw of chartPanel, including the one after every invalidate(), calls
		// drawChartContent to rebuild the chart.
		chartPanel.setDispatcher(new DrawControl.DrawDispatcher() {
			public int dispatch(DrawControl control, int tag, Canvas canvas)
			{
				return drawChartContent(control, tag, canvas);
			}
		}, 0);

		chartScroll = new HorizontalScrollPanel(this, rg_chk_cshyly.this.<HorizontalScrollView>findViewById(R.id.rg_n66586));
		chartScroll.onInitControlContent(this, null);

		paramTable = new rg_mmbbk(this, rg_chk_cshyly.this.<rg_anzhzdychkrqzj>findViewById(R.id.rg_n66587));
		paramTable.onInitControlContent(this, null);
		// A tapped cell's column and row reach onTableCellSelected, which stores them and arms the
		// move button.
		paramTable.rl_mmbbk_n60255(new rg_mmbbk.re_n60255() {
			public int dispatch(rg_mmbbk control, int tag, String cellText, String headerText, int column, int row, List<String> rowCells)
			{
				return onTableCellSelected(control, tag, cellText, headerText, column, row, rowCells);
			}
		}, 0);

		toolbarPanel = new LinearPanel(this, rg_chk_cshyly.this.<LinearLayout>findViewById(R.id.rg_n66588));
		toolbarPanel.onInitControlContent(this, null);
		toolbarPanel.setBackgroundColor(0xFF01AAE6);
		toolbarPanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
			public int dispatch(AndroidView control, int tag)
			{
				return handleControlClick((LinearPanel) control, tag);
			}
		}, 0);

		addButtonPanel = new LinearPanel(this, rg_chk_cshyly.this.<LinearLayout>findViewById(R.id.rg_n66589));
		addButtonPanel.onInitControlContent(this, null);
		addButtonPanel.setClickable(true);
		addButtonPanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
			public int dispatch(AndroidView control, int tag)
			{
				return handleControlClick((LinearPanel) control, tag);
			}
		}, 0);

		addIcon = new ImageBox(this, rg_chk_cshyly.this.<ImageView>findViewById(R.id.rg_n66590));
		addIcon.onInitControlContent(this, null);
		addIcon.setImageResource(R.drawable.tjgz);

		addText = new TextBox(this, rg_chk_cshyly.this.<TextView>findViewById(R.id.rg_n66591));
		addText.onInitControlContent(this, null);

		editPanel = new LinearPanel(this, rg_chk_cshyly.this.<LinearLayout>findViewById(R.id.rg_n66592));
		editPanel.onInitControlContent(this, null);
		editPanel.setClickable(true);
		editPanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
			public int dispatch(AndroidView control, int tag)
			{
				return handleControlClick((LinearPanel) control, tag);
			}
		}, 0);

		editIcon = new ImageBox(this, rg_chk_cshyly.this.<ImageView>findViewById(R.id.rg_n66593));
		editIcon.onInitControlContent(this, null);
		editIcon.setImageResource(R.drawable.xggz);

		editText = new TextBox(this, rg_chk_cshyly.this.<TextView>findViewById(R.id.rg_n66594));
		editText.onInitControlContent(this, null);

		movePanel = new LinearPanel(this, rg_chk_cshyly.this.<LinearLayout>findViewById(R.id.rg_n66595));
		movePanel.onInitControlContent(this, null);
		movePanel.setClickable(true);
		movePanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
			public int dispatch(AndroidView control, int tag)
			{
				return handleControlClick((LinearPanel) control, tag);
			}
		}, 0);

		moveIcon = new ImageBox(this, rg_chk_cshyly.this.<ImageView>findViewById(R.id.rg_n66596));
		moveIcon.onInitControlContent(this, null);
		moveIcon.setImageResource(R.drawable.ydgz);

		moveText = new TextBox(this, rg_chk_cshyly.this.<TextView>findViewById(R.id.rg_n66597));
		moveText.onInitControlContent(this, null);

		deletePanel = new LinearPanel(this, rg_chk_cshyly.this.<LinearLayout>findViewById(R.id.rg_n66598));
		deletePanel.onInitControlContent(this, null);
		deletePanel.setClickable(true);
		deletePanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
			public int dispatch(AndroidView control, int tag)
			{
				return handleControlClick((LinearPanel) control, tag);
			}
		}, 0);

		deleteIcon = new ImageBox(this, rg_chk_cshyly.this.<ImageView>findViewById(R.id.rg_n66599));
		deleteIcon.onInitControlContent(this, null);
		deleteIcon.setImageResource(R.drawable.ycgz);

		deleteText = new TextBox(this, rg_chk_cshyly.this.<TextView>findViewById(R.id.rg_n66600));
		deleteText.onInitControlContent(this, null);

		previewPanel = new LinearPanel(this, rg_chk_cshyly.this.<LinearLayout>findViewById(R.id.rg_n66601));
		previewPanel.onInitControlContent(this, null);
		previewPanel.setClickable(true);
		previewPanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
			public int dispatch(AndroidView control, int tag)
			{
				return handleControlClick((LinearPanel) control, tag);
			}
		}, 0);

		previewIcon = new ImageBox(this, rg_chk_cshyly.this.<ImageView>findViewById(R.id.rg_n66602));
		previewIcon.onInitControlContent(this, null);
		previewIcon.setImageResource(R.drawable.yn);

		previewText = new TextBox(this, rg_chk_cshyly.this.<TextView>findViewById(R.id.rg_n66603));
		previewText.onInitControlContent(this, null);

		return true;
	}

	/**
	 * The order matters: the headers must exist before rows are added, and the database must be
	 * opened and its table created before reloadTableFromDatabase queries it.
	 */
	public void onCreated(Intent intent, Object[] parameters, int requestCode)
	{
		super.onCreated(intent, parameters, requestCode);

		initTableHeaders();

		paramDb.openParameterDatabase();
		paramDb.createParameterTable();

		reloadTableFromDatabase();

		rowMoveArmed = false;
	}

	public void onStarted()
	{
		super.onStarted();
		// Full screen is reapplied on every start, not only on first creation.
		AndComActivity.sSetFullScreen(this, true);
	}

	/**
	 * Adds the five column headers in a fixed order. Column indexes 0 to 4 everywhere else in this
	 * class, and cursor columns 0 to 4, assume this order.
	 */
	protected void initTableHeaders()
	{
		paramTable.rg_n60197("序号");
		paramTable.rg_n60197("工作名称");
		paramTable.rg_n60197("开始日期");
		paramTable.rg_n60197("结束日期");
		paramTable.rg_n60197("持续天数");
		paramTable.rg_n60157(true);
		paramTable.rg_n60201();
	}

	/**
	 * Writes columns 1 to 4 of every report-box row into gzmc, ksrq, jsrq and cxts, leaving column
	 * 0 out of the insert. It then re-queries the table and refills the report box from the
	 * cursor, so column 0 ends up holding the database's first column.
	 */
	protected void saveTableToDatabase()
	{
		// The count is taken before any rows are removed, and it bounds the write loop and the
		// later row removal.
		int rowCount = paramTable.rg_n60193();

		ContentValues values = new ContentValues();
		String whereClause = "?";
		String[] whereArgs = new String[]{"1"};

		// Empty the table; every row of the report box is written back below.
		SqliteHelper.delete(DatabaseManager.parameterDatabase,
				DatabaseManager.parameterTableName, whereClause, whereArgs);

		for (int row = 0; row < rowCount; row++)
		{
			String workName = paramTable.rg_n60250(row, 1);
			String startDate = paramTable.rg_n60250(row, 2);
			String endDate = paramTable.rg_n60250(row, 3);
			String duration = paramTable.rg_n60250(row, 4);

			ContentValuesHelper.clear(values);
			values.put("gzmc", workName);
			values.put("ksrq", startDate);
			values.put("jsrq", endDate);
			values.put("cxts", duration);

			long result = SqliteHelper.insert(
					DatabaseManager.parameterDatabase,
					DatabaseManager.parameterTableName, values, null);

			// A result of -1 logs and returns at once. The database keeps only the rows inserted
			// so far, and the report box is neither rebuilt nor refreshed.
			if ((int) result == -1)
			{
				DebugUtils.dbg_log("【窗口参数预览页】方法_将表内容写入数据库_"
						+ DatabaseManager.parameterTableName + "，参数表_无名报表框内容同步至数据库失败。", "");
				return;
			}
		}

		StringBuilder ignored = new StringBuilder();
		Cursor cursor = SqliteHelper.query(
				DatabaseManager.parameterDatabase,
				"select * from " + DatabaseManager.parameterTableName, ignored);
		int newRows = CursorHelper.getRowCount(cursor);
		CursorHelper.moveToFirst(cursor);

		// When the re-query finds no rows, the report box keeps its current rows and is only
		// refreshed at the end.
		if (newRows == 0)
		{
			DebugUtils.dbg_log("【窗口参数预览页】方法_将表内容写入数据库_"
					+ DatabaseManager.parameterTableName + "，表行为0，不用载入。", "");
		} else
		{
			// Existing rows are removed with rg_n60203(0, rowCount) only when there were some,
			// before the cursor rows are written back cell by cell.
			if (rowCount != 0)
			{
				paramTable.rg_n60203(0, rowCount);
				paramTable.rg_n60201();
			}
			// Copies the five cursor columns into the five table columns for row i, then advances
			// the cursor so the next pass reads the next record.
			for (int i = 0; i < newRows; i++)
			{
				paramTable.rg_n60246(i, 0, CursorHelper.getString(cursor, 0));
				paramTable.rg_n60246(i, 1, CursorHelper.getString(cursor, 1));
				paramTable.rg_n60246(i, 2, CursorHelper.getString(cursor, 2));
				paramTable.rg_n60246(i, 3, CursorHelper.getString(cursor, 3));
				paramTable.rg_n60246(i, 4, CursorHelper.getString(cursor, 4));
				CursorHelper.moveToNext(cursor);
			}
		}
		// The cursor is closed on every path that reaches the query; the failed-insert return
		// leaves before any cursor is opened.
		if (cursor != null)
			cursor.close();

		DebugUtils.dbg_log("【窗口参数预览页】方法_将表内容写入数据库_"
				+ DatabaseManager.parameterTableName + "，报表框和数据库内容已同步。", "");
		paramTable.rg_n60201();
		paramTable.rg_n60202();
	}

	/**
	 * Fills the report box from the parameter table, adding one row per record through
	 * rg_n60280.addRow. When the query returns no rows, the box keeps whatever rows it already
	 * had.
	 */
	protected void reloadTableFromDatabase()
	{
		StringBuilder ignored = new StringBuilder();
		Cursor cursor = SqliteHelper.query(
				DatabaseManager.parameterDatabase,
				"select * from " + DatabaseManager.parameterTableName, ignored);
		int rowCount = CursorHelper.getRowCount(cursor);
		CursorHelper.moveToFirst(cursor);
		int existing = paramTable.rg_n60193();

		if (rowCount != 0)
		{
			if (existing != 0)
			{
				// The success or failure of the removal is only logged, and the rows are added
				// either way.
				if (paramTable.rg_n60203(0, existing - 1))
				{
					DebugUtils.dbg_log("【565】参数表.删除范围行：成功。", "");
				} else
				{
					DebugUtils.dbg_log("【567】参数表.删除范围行：失败。", "");
				}
				paramTable.rg_n60201();
			}
			// Each record becomes one new row, with cursor columns 0 to 4 mapped in order onto the
			// five table columns.
			for (int i = 0; i < rowCount; i++)
			{
				paramTable.rg_n60280.addRow(
						CursorHelper.getString(cursor, 0),
						CursorHelper.getString(cursor, 1),
						CursorHelper.getString(cursor, 2),
						CursorHelper.getString(cursor, 3),
						CursorHelper.getString(cursor, 4));
				CursorHelper.moveToNext(cursor);
			}
		}
		if (cursor != null)
			cursor.close();
		paramTable.rg_n60201();
		paramTable.rg_n60202();
		DebugUtils.dbg_log("【窗口参数预览页】：方法_初始化将数据库数据载入参数表，已执行初始化载入数据库表"
				+ DatabaseManager.parameterTableName + "表数据至参数表_无名报表框。", "");
	}

	/**
	 * Picks the action by comparing the clicked panel with each field. Every path returns 0.
	 */
	protected int handleControlClick(LinearPanel control, int tag)
	{
		if (control == exitButtonPanel)
		{
			// The database is closed before the activity closes, so no query on this screen can
			// run after exit.
			SqliteHelper.close(DatabaseManager.parameterDatabase);
			AndComActivity.sCloseActivity(this);
		} else if (control == sharePanel)
		{
			DebugUtils.dbg_log("我是分享按钮", "");
			// Shares the PNG that drawChartContent last wrote; this branch does not draw or save
			// the chart itself.
			String sharePath = Environment.getExternalStorageDirectory()
					.getPath() + "/hdt5/hengdaotu.png";
			ShareUtils.shareFile(this, sharePath, "分享横道图至：");
		} else if (control == addButtonPanel)
		{
			StringBuilder ignored = new StringBuilder();
			// This query, like others here, names the table as "canshubiao" plus
			// GanttListActivity.selectedTime instead of parameterTableName. Both must name the same
			// table for the check to see the rows being edited.
			Cursor cursor = SqliteHelper.query(
					DatabaseManager.parameterDatabase,
					"select * from canshubiao" + GanttListActivity.selectedTime,
					ignored);
			// Only the first record is checked. If any of its columns is blank, a message is shown
			// and the add is refused before a row is created.
			CursorHelper.moveToFirst(cursor);
			if (CursorHelper.getRowCount(cursor) != 0)
			{
				for (int j = 0; j < CursorHelper.getColumnCount(cursor); j++)
				{
					if (CursorHelper.getString(cursor, j).equals(""))
					{
						AndComActivity.sShowShortMessage(this, "工作参数表存在空内容，新增失败。");
						cursor.close();
						return 0;
					}
				}
			}
			if (cursor != null)
				cursor.close();

			// The new row is numbered one past the current row count, so with 3 rows it gets 4. It
			// starts and ends today with a duration of 1 day, which matches onDatePicked's rule of
			// day difference plus one when both dates are equal.
			String today = DateUtils.formatNow("yyyy年MM月dd日");
			int nextIndex = paramTable.rg_n60193() + 1;
			paramTable.rg_n60280.addRow(
					String.valueOf(nextIndex),
					"新工作",
					today,
					today,
					"1天");
			AppHelper.showToast("点击下方“编辑”按钮可修改工作内容。", false);
			// The row is added to the report box first, and then the save step writes it to the
			// database so the chart can see it.
			paramTable.rg_n60231(200);
			paramTable.rg_n60201();
			paramTable.rg_n60202();
			// Every edit path saves before calling chartPanel.invalidate(). The chart draws its rows
			// from a database query, not from the report box.
			saveTableToDatabase();
			chartPanel.invalidate();
		} else if (control == editPanel)
		{
			// The selection is read back from the table here rather than taken from the fields set
			// by cell taps.
			selectedRow = paramTable.rg_n60209();
			selectedColumn = paramTable.rg_n60208();

			// -1 means no cell is selected. Columns 0 and 4 are computed values, so only columns 1
			// to 3 open an editor.
			if (selectedRow == -1)
			{
				AndComActivity.sShowLongMessage(this, "请先点选欲编辑的表格。");
			} else if (selectedColumn == 0)
			{
				AndComActivity.sShowLongMessage(this, "序号为系统自动生成，不需修改。");
			} else if (selectedColumn == 1)
			{
				// The entered text goes to onWorkNameEntered, which writes it into the selectedRow
				// and selectedColumn captured just above.
				workNameDialog = InputDialogBox.open(this, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, "请输入工作名称：");
				workNameDialog.setInputDispatcher(new InputDialogBox.InputDispatcher() {
					public int dispatch(InputDialogBox dialog, int tag, String value)
					{
						return onWorkNameEntered(dialog, tag, value);
					}
				}, 0);
			} else if (selectedColumn == 2 || selectedColumn == 3)
			{
				// A picked date goes to onDatePicked. The button dispatcher goes to
				// onMoveTargetChosen, which ignores any dialog other than targetPickerDialog.
				dateDialog = DatePickerDialogBox.create(this, DateUtils.getYear(-1L), DateUtils.getMonth(-1L),
						DateUtils.getDayOfMonth(-1L));
				dateDialog.show();
				dateDialog.setDateDispatcher(new DatePickerDialogBox.DateDispatcher() {
					public int dispatch(DatePickerDialogBox dialog, int tag, int year, int month, int day)
					{
						return onDatePicked(dialog, tag, year, month, day);
					}
				}, 0);
				dateDialog.setButtonDispatcher(new AlertDialogBox.ButtonDispatcher() {
					public int dispatch(AlertDialogBox dialog, int tag, int which)
					{
						return onMoveTargetChosen(dialog, tag, which);
					}
				}, 0);
			} else if (selectedColumn == 4)
			{
				AndComActivity.sShowShortMessage(this, "本项数据由系统自动生成。");
			}
		} else if (control == movePanel)
		{
			// Opening a move requires at least two records in the database and an earlier cell
			// tap. The picker runs from 1 to the record count and starts at selectedRow + 1, so
			// selecting index 2 of 5 rows shows 3 in a range of 1 to 5.
			StringBuilder ignored = new StringBuilder();
			NumberPickerBox numberPicker = new NumberPickerBox(this, new NumberPicker(this));
			numberPicker.onInitControlContent(this, null);
			// Id 2001 lets the dialog's copy of the picker be found again with findControl after
			// show(), and that copy is stored in numberPickerView for onNumberChanged to compare
			// against.
			numberPicker.setId(2001);
			Cursor cursor = SqliteHelper.query(
					DatabaseManager.parameterDatabase,
					"select * from canshubiao" + GanttListActivity.selectedTime,
					ignored);
			// With one record or none there is nothing to reorder, so the picker is never shown.
			if (CursorHelper.getRowCount(cursor) <= 1)
			{
				AndComActivity.sShowShortMessage(this, "请先添加工作！");
			} else
			{
				DebugUtils.dbg_log("【窗口参数预览页】：线性布局器_被单击，工作上下移，表项是否被按下："
						+ String.valueOf(rowMoveArmed) + "。", "");
				if (rowMoveArmed == false)
				{
					AndComActivity.sShowShortMessage(this, "请先选择需要移动的工作！");
				} else
				{
					DebugUtils.dbg_log("【窗口参数预览页】：线性布局器_被单击，工作上下移，选中行索引"
							+ String.valueOf(selectedRow) + "。", "");
					numberPicker.setMaxValue(CursorHelper.getRowCount(cursor));
					numberPicker.setMinValue(1);
					numberPicker.setValue(selectedRow + 1);
					// A cancelled, unchanged or earlier session leaves its origin and target behind; each
					// session starts fresh, so a confirm without scrolling moves nothing.
					moveFromNumber = moveToNumber = 0;
					numberPicker.setValueChangeDispatcher(new NumberPickerBox.ValueChangeDispatcher() {
						public int dispatch(NumberPickerBox control, int tag, int oldValue, int newValue)
						{
							return onNumberChanged(control, tag, oldValue, newValue);
						}
					}, 0);
					targetPickerDialog = AlertDialogBox.create(this);
					targetPickerDialog.setButtonDispatcher(new AlertDialogBox.ButtonDispatcher() {
						public int dispatch(AlertDialogBox dialog, int tag, int which)
						{
							return onMoveTargetChosen(dialog, tag, which);
						}
					}, 0);
					targetPickerDialog.setTitle("提示：");
					targetPickerDialog.setMessage("请选择目地序号！");
					targetPickerDialog.setButton("取消", DialogInterface.BUTTON_NEGATIVE);
					targetPickerDialog.setButton("确认", DialogInterface.BUTTON_POSITIVE);
					targetPickerDialog.setContent(numberPicker);
					targetPickerDialog.show();
					// numberPickerView is assigned only after show(), and onNumberChanged ignores
					// changes from any other picker.
					numberPickerView = (NumberPickerBox) targetPickerDialog.findControl(2001);
				}
			}
			// The cursor is closed after either branch, once the dialog, if any, has been shown.
			if (cursor != null)
				cursor.close();
		} else if (control == deletePanel)
		{
			// A new DatabaseManager is created here to read the row count. That count is re-read
			// for each comparison below.
			DatabaseManager dbHelper = new DatabaseManager();
			DebugUtils.dbg_log("【723】局部_数据库处理类对象.参数表行数："
					+ String.valueOf(dbHelper.queryParameterRows()), "");

			if (dbHelper.queryParameterRows() >= 1)
			{
				// The target is the table's selected row. An index past the last database row
				// shows a message and returns before the chart is redrawn.
				int targetRow = paramTable.rg_n60209();
				if (targetRow == -1)
				{
					AndComActivity.sShowLongMessage(this, "请先点选欲移除的工作序号。");
				} else if (targetRow + 1 > dbHelper.queryParameterRows())
				{
					AndComActivity.sShowLongMessage(this, "请先点选欲移除的工作序号。");
					return 0;
				} else if (targetRow + 1 <= dbHelper.queryParameterRows())
				{
					// After a removal the remaining rows are renumbered 1 to n before saving. For
					// example, deleting the middle of three rows leaves them numbered 1 and 2.
					if (paramTable.rg_n60280.removeItem(targetRow))
					{
						DebugUtils.dbg_log("【窗口预览页】线性布局器被单击，删除参数表行成功。", "");
						renumberRows();
						saveTableToDatabase();
					} else
					{
						DebugUtils.dbg_log("【窗口预览页】线性布局器被单击，删除参数表行失败。", "");
					}
				}
			}
			// The chart is redrawn whether or not a row was removed; only the out-of-range case
			// returns before this line.
			chartPanel.invalidate();
		} else if (control == previewPanel)
		{
			// Loads the saved chart PNG from external storage into a zoomable view inside a
			// dialog, so the preview shows the last drawn chart or the size-warning image.
			previewDialog = DialogBox.create(this);
			previewDialog.setTitle("预览");
			ZoomImageView zoomImage = new ZoomImageView(this, new PhotoView(this));
			zoomImage.onInitControlContent(this, null);
			zoomImage.setImageBitmap(rg_wttxchll.rg_n61866(
					Environment.getExternalStorageDirectory().getPath() + "/hdt5/hengdaotu.png"));
			previewDialog.setContent(zoomImage, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			zoomImage.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			// The dialog takes 80% of each SystemUtils value, so 1080 gives 864.
			previewDialog.setSize((int) (SystemUtils.getScreenWidth() * 0.8),
					(int) (SystemUtils.getScreenHeight(false, null) * 0.8));
			previewDialog.show();
			// The maximum zoom is set after show(), and allows up to ten times enlargement in the
			// dialog.
			zoomImage.setMaxScale(10.0);
		}
		return 0;
	}

	/**
	 * Rewrites column 0 as 1 to n in table order. For example, rows numbered 1 and 3 become 1 and
	 * 2.
	 */
	protected void renumberRows()
	{
		int rowCount = paramTable.rg_n60193();
		for (int row = 0; row < rowCount; row++)
		{
			paramTable.rg_n60246(row, 0, String.valueOf(row + 1));
		}
	}

	/**
	 * Acts only for the current workNameDialog. It writes the text into the cell chosen when the
	 * dialog opened, then saves and redraws.
	 */
	protected int onWorkNameEntered(InputDialogBox dialog, int tag, String value)
	{
		if (dialog != workNameDialog)
			return 0;

		paramTable.rg_n60246(selectedRow, selectedColumn, value);
		saveTableToDatabase();
		chartPanel.invalidate();
		return 0;
	}

	/**
	 * Sets the start or end date of the selected row and recomputes its duration. A pick that
	 * would put the start after the end, or make the span longer than 366 days, is rejected with a
	 * message and changes nothing.
	 */
	protected int onDatePicked(DatePickerDialogBox dialog, int tag, int year, int month, int day)
	{
		if (dialog != dateDialog)
			return 0;

		String startDate = "";
		String endDate = "";

		// The selection is re-read because the dialog may be answered after other taps on the
		// table.
		selectedRow = paramTable.rg_n60209();
		selectedColumn = paramTable.rg_n60208();

		// For column 3 the pick is the end date and the start comes from column 2. For column 2
		// the pick is the start and the end comes from column 3. A compareTimes result of 1
		// rejects the pick.
		if (selectedColumn == 3)
		{
			startDate = paramTable.rg_n60250(selectedRow, selectedColumn - 1);
			// Month and day are not zero-padded, so month 3 and day 5 give a string ending in
			// 3月5日. That string is parsed again with the yyyy年MM月dd日 pattern.
			endDate = String.valueOf(year) + "年" + String.valueOf(month) + "月" + String.valueOf(day) + "日";

			if (DateUtils.compareTimes(startDate, "yyyy年MM月dd日", endDate, "yyyy年MM月dd日") == 1)
			{
				AndComActivity.sShowLongMessage(this, "结束日期不得早于开始日期，请重新设置日期。");
				return 0;
			}
		} else if (selectedColumn == 2)
		{
			startDate = String.valueOf(year) + "年" + String.valueOf(month) + "月" + String.valueOf(day) + "日";
			endDate = paramTable.rg_n60250(selectedRow, selectedColumn + 1);

			if (DateUtils.compareTimes(startDate, "yyyy年MM月dd日", endDate, "yyyy年MM月dd日") == 1)
			{
				AndComActivity.sShowLongMessage(this, "开始日期不得迟于完成日期，请重新设置日期。");
				return 0;
			}
		}

		long diffMillis = DateUtils.diffMillis(startDate, "yyyy年MM月dd日", endDate, "yyyy年MM月dd日", true);
		// DAY_IN_MILLIS is one day in ms, and the integer division drops any partial day.
		long diffDays = diffMillis / android.text.format.DateUtils.DAY_IN_MILLIS;
		DebugUtils.dbg_log("【729】局部_日期间隔：" + String.valueOf(diffDays) +
				"；局部_开始时间：" + startDate + "； 局部_结束时间：" + endDate + "。", "");

		// The count is inclusive: the same start and end day gives 0 + 1 = 1, and dates 366 days
		// apart give 367, which is rejected.
		int totalDays = (int) diffDays + 1;
		if (totalDays > 366)
		{
			AndComActivity.sShowLongMessage(this, "鉴于手机屏幕偏小，此APP版本已设置最高支持工期总天数不得超过365天以保证用户体验。" +
					"如需编制超长日期进度计划，请敬请关注即将发布的远航横道图电脑版。");
			return 0;
		}

		// The chosen date is written into the selected cell only after both checks pass.
		paramTable.rg_n60246(selectedRow, selectedColumn,
				String.valueOf(year) + "年" + String.valueOf(month) + "月" + String.valueOf(day) + "日");

		// Recomputed with the same formula, so a start on day 1 and an end on day 10 of one month
		// give 9 + 1 = 10, written as 10天.
		int duration = (int) (DateUtils.diffMillis(startDate, "yyyy年MM月dd日", endDate, "yyyy年MM月dd日", true)
				/ android.text.format.DateUtils.DAY_IN_MILLIS) + 1;
		DebugUtils.dbg_log("【741】局部_时间间隔：" + String.valueOf(duration), "");

		// The duration always goes to column 4, reached as 3 + 1 from the end column or 2 + 2 from
		// the start column.
		if (selectedColumn == 3)
		{
			paramTable.rg_n60246(selectedRow, selectedColumn + 1, String.valueOf(duration) + "天");
		} else if (selectedColumn == 2)
		{
			paramTable.rg_n60246(selectedRow, selectedColumn + 2, String.valueOf(duration) + "天");
		}

		saveTableToDatabase();
		chartPanel.invalidate();
		return 0;
	}

	// Renders the table and the day/month/year scale with one bar per task into a bitmap,
	// saves it as /hdt5/hengdaotu.png and shows it in the preview image.
	protected int drawChartContent(DrawControl control, int tag, Canvas canvas)
	{
		// Responds only to chartPanel. It draws into its own bitmap rather than into the canvas
		// passed in.
		if (control != chartPanel)
			return 0;

		Canvas chartCanvas = new Canvas();
		Paint paint = new Paint();
		PaintHelper.setTextSizeDp(paint, 12.0);

		// Each fixed column is as wide as its header text at 12 dp plus 75 px of padding.
		int seqColWidth = (int) paint.measureText("序号") + 75;
		int startColWidth = (int) paint.measureText("开始日期") + 75;
		int endColWidth = (int) paint.measureText("结束日期") + 75;
		int durationColWidth = (int) paint.measureText("持续天数") + 75;
		String projectName = GanttListActivity.selectedName;

		StringBuilder ignored = new StringBuilder();
		DatabaseManager dbHelper = new DatabaseManager();
		Cursor cursor = SqliteHelper.query(
				DatabaseManager.parameterDatabase,
				"select * from canshubiao" + GanttListActivity.selectedTime,
				ignored);
		int rowCount = CursorHelper.getRowCount(cursor);
		CursorHelper.moveToFirst(cursor);
		int tableRows = paramTable.rg_n60193();
		// The work column widens to the widest name found while stepping the cursor once for each
		// report-box row.
		int workColWidth = (int) paint.measureText("工作名称") + 75;
		for (int i = 0; i < tableRows; i++)
		{
			int textWidth = (int) paint.measureText(CursorHelper.getString(cursor, 1));
			if (workColWidth < textWidth)
			{
				workColWidth = textWidth;
			}
			CursorHelper.moveToNext(cursor);
		}

		// Width is a 50 px left margin, the five columns, a 150 px gap, 50 px per scheduled day
		// and a 50 px right margin. A 30-day span adds 1500 px for the calendar.
		int chartWidth = 50
				+ seqColWidth
				+ workColWidth
				+ startColWidth
				+ endColWidth
				+ durationColWidth
				+ 150
				+ chartCalendar.getSpanDays() * 50
				+ 50;

		DebugUtils.dbg_log("【窗口参数预览页】画板_绘制内容，横道图总工期:" + String.valueOf(chartCalendar.getSpanDays()), "");
		// Height is 80 px per database row, plus 350 px for the title and header bands, plus a 50
		// px bottom margin, so 10 rows give 1200 px.
		int chartHeight = dbHelper.queryParameterRows() * 80 + 350 + 50;
		DebugUtils.dbg_log("【窗口参数预览页】画板_绘制内容，横道图总行数："
				+ String.valueOf(dbHelper.queryParameterRows()), "");

		Bitmap bitmap = BitmapHelper.createBitmap(chartWidth, chartHeight, 2);
		CanvasHelper.setBitmap(chartCanvas, bitmap);

		PaintHelper.setColor(paint, Color.WHITE);
		chartCanvas.drawPaint(paint);
		PaintHelper.setColor(paint, Color.RED);
		PaintHelper.setTextSizeDp(paint, 20.0);
		// The project name is centred horizontally with its baseline at 130 px, which is 200 *
		// 0.65.
		chartCanvas.drawText(projectName, chartWidth / 2
						- paint.measureText(projectName) / 2,
				(float) (200 * 0.65), paint);

		// With no rows, a grey fill covers the whole bitmap, including the title, and a prompt is
		// centred on it.
		if (rowCount == 0)
		{
			PaintHelper.setColor(paint, Color.LTGRAY);
			chartCanvas.drawPaint(paint);
			PaintHelper.setColor(paint, Color.BLACK);
			chartCanvas.drawText("提示：请添加工作参数。", chartWidth / 2
					- paint.measureText("提示：请添加工作参数。") / 2, chartHeight / 2, paint);
		} else if (rowCount != 0)
		{
			CursorHelper.moveToFirst(cursor);
			// A second width pass measures at 10 dp, and any name wider than the column widens it
			// to that width plus 75 px.
			for (int row = 0; row < rowCount; row++)
			{
				PaintHelper.setTextSizeDp(paint, 10.0);
				int textWidth = (int) (paint.measureText(CursorHelper.getString(cursor, 1)));
				if (textWidth > workColWidth)
				{
					workColWidth = textWidth + 75;
				}
				CursorHelper.moveToNext(cursor);
			}
			CursorHelper.moveToFirst(cursor);
			// Row text baselines sit at 350 + 80 * (row + 0.6), so row 0 is at 398 and row 1 at
			// 478. Each value is centred in its column, with the start and end slots taken as
			// width + 75 here.
			for (int row = 0; row < rowCount; row++)
			{
				chartCanvas.drawText(CursorHelper.getString(cursor, 0),
						50 + seqColWidth / 2
								- paint.measureText(CursorHelper.getString(cursor, 0)) / 2,
						(float) (350 + 80 * (row + 0.6)), paint);
				chartCanvas.drawText(CursorHelper.getString(cursor, 1),
						50 + seqColWidth + workColWidth / 2
								- paint.measureText(CursorHelper.getString(cursor, 1)) / 2,
						(float) (350 + 80 * (row + 0.6)), paint);
				chartCanvas.drawText(CursorHelper.getString(cursor, 2),
						50 + seqColWidth + workColWidth + (startColWidth + 75) / 2
								- paint.measureText(CursorHelper.getString(cursor, 2)) / 2,
						(float) (350 + 80 * (row + 0.6)), paint);
				chartCanvas.drawText(CursorHelper.getString(cursor, 3),
						50 + seqColWidth + workColWidth + (startColWidth + 75) + (endColWidth + 75) / 2
								- paint.measureText(CursorHelper.getString(cursor, 3)) / 2,
						(float) (350 + 80 * (row + 0.6)), paint);
				chartCanvas.drawText(CursorHelper.getString(cursor, 4),
						50 + seqColWidth + workColWidth + (startColWidth + 75) + (endColWidth + 75) + durationColWidth / 2
								- paint.measureText(CursorHelper.getString(cursor, 4)) / 2,
						(float) (350 + 80 * (row + 0.6)), paint);
				CursorHelper.moveToNext(cursor);
			}
			// A 2 dp frame runs from y 200 to chartHeight - 50, with a rule at 350 between the
			// header band and the rows.
			PaintHelper.setStrokeWidthDp(paint, 2.0);
			chartCanvas.drawLine(50, 200, chartWidth - 50, 200, paint);
			chartCanvas.drawLine(50, chartHeight - 50, chartWidth - 50, chartHeight - 50, paint);
			chartCanvas.drawLine(50, 200, 50, chartHeight - 50, paint);
			chartCanvas.drawLine(chartWidth - 50, 200, chartWidth - 50, chartHeight - 50, paint);
			chartCanvas.drawLine(50, 350, chartWidth - 50, 350, paint);
			PaintHelper.setStrokeWidthDp(paint, 1.0);
			chartCanvas.drawLine(50 + seqColWidth, 200, 50 + seqColWidth, chartHeight - 50, paint);
			chartCanvas.drawLine(50 + seqColWidth + workColWidth, 200,
					50 + seqColWidth + workColWidth, chartHeight - 50, paint);
			chartCanvas.drawLine(50 + seqColWidth + workColWidth + (startColWidth + 75), 200,
					50 + seqColWidth + workColWidth + (startColWidth + 75), chartHeight - 50, paint);
			chartCanvas.drawLine(50 + seqColWidth + workColWidth + (startColWidth + 75)
							+ (endColWidth + 75), 200,
					50 + seqColWidth + workColWidth + (startColWidth + 75)
							+ (endColWidth + 75), chartHeight - 50, paint);
			chartCanvas.drawLine(50 + seqColWidth + workColWidth + (startColWidth + 75)
							+ (endColWidth + 75) + durationColWidth, 200,
					50 + seqColWidth + workColWidth + (startColWidth + 75)
							+ (endColWidth + 75) + durationColWidth, chartHeight - 50, paint);
			// Draws one separator between each pair of rows, at 430, 510 and so on, so n rows get
			// n - 1 lines.
			for (int row = 0; row < dbHelper.queryParameterRows() - 1; row++)
			{
				chartCanvas.drawLine(50, (row + 1) * 80 + 350, chartWidth - 50, (row + 1) * 80 + 350, paint);
			}
			// Header labels are centred in the same slots as the row values, with their baseline
			// at 290 (200 + 150 * 0.6).
			PaintHelper.setTextSizeDp(paint, 12.0);
			chartCanvas.drawText("序号", 50 + seqColWidth / 2
							- paint.measureText("序号") / 2,
					(float) (200 + 150 * 0.6), paint);
			chartCanvas.drawText("工作名称", 50 + seqColWidth + workColWidth / 2
							- paint.measureText("工作名称") / 2,
					(float) (200 + 150 * 0.6), paint);
			chartCanvas.drawText("开始日期", 50 + seqColWidth + workColWidth + (startColWidth + 75) / 2
							- paint.measureText("开始日期") / 2,
					(float) (200 + 150 * 0.6), paint);
			chartCanvas.drawText("结束日期", 50 + seqColWidth + workColWidth + (startColWidth + 75)
							+ (endColWidth + 75) / 2
							- paint.measureText("结束日期") / 2,
					(float) (200 + 150 * 0.6), paint);
			chartCanvas.drawText("持续天数", 50 + seqColWidth + workColWidth + (startColWidth + 75)
							+ (endColWidth + 75) + durationColWidth / 2
							- paint.measureText("持续天数") / 2,
					(float) (200 + 150 * 0.6), paint);
			PaintHelper.setStrokeWidthDp(paint, 1.0);
			// Lines at 250 and 300 split the calendar header into a year strip (200–250), a month
			// strip (250–300) and a day strip (300–350), starting at calendarStartPx.
			chartCanvas.drawLine(50 + seqColWidth + workColWidth + startColWidth + endColWidth
					+ durationColWidth + 150, 250, chartWidth - 50, 250, paint);
			chartCanvas.drawLine(50 + seqColWidth + workColWidth + startColWidth + endColWidth
					+ durationColWidth + 150, 300, chartWidth - 50, 300, paint);
			int calendarStartPx = 50 + seqColWidth + workColWidth + startColWidth + endColWidth
					+ durationColWidth + 150;
			// One 50px column per day of the schedule.
			int cellWidth = 50;
			// Day, month and year are cut from the start date with the rg_wbczgjl helpers and
			// parsed with parseIntOrZero, so text that is not a number becomes 0.
			int day = StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64501(chartCalendar.getStartDate(), "月", "日", 0));
			int month = StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64501(chartCalendar.getStartDate(), "年", "月", 0));
			int year = StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64563(chartCalendar.getStartDate(), "年", 1));
			int tempYear = year;
			int tempMonth = month;
			PaintHelper.setTextSizeDp(paint, 8.0);
			// Each day gets a tick at the right edge of its 50 px cell and its number centred in
			// the cell at baseline 332.5. Past the month's length the day resets to 1, and after
			// month 12 the year advances, so a start on day 30 of a 31-day month prints 30, 31, 1.
			for (int column = 0; column < chartCalendar.getSpanDays(); column++)
			{
				chartCanvas.drawLine(calendarStartPx + (1 + column) * cellWidth, 300,
						calendarStartPx + (1 + column) * cellWidth, 350, paint);
				chartCanvas.drawText(String.valueOf(day), calendarStartPx + (1 + column) * cellWidth
								- cellWidth / 2 - paint.measureText(String.valueOf(day)) / 2,
						(float) (200 + 50 * 2.65), paint);
				day++;
				if (day > chartCalendar.getDaysInMonth(tempYear, tempMonth))
				{
					day = 1;
					if (tempMonth < 12)
					{
						tempMonth++;
					} else if (tempMonth == 12)
					{
						tempYear++;
						tempMonth = 1;
					}
				}
			}
			// getMonthDayList holds '@'-separated day counts, and split with limit 0 drops
			// trailing empty entries. A running sum places each month boundary, so 12@31 puts
			// boundaries after 12 and 43 cells, with each label centred over its own span.
			String[] monthSpans = chartCalendar.getMonthDayList().split("@", 0);
			int monthCount = monthSpans.length;
			PaintHelper.setTextSizeDp(paint, 12.0);
			int currentSpan = 0;
			for (int index = 0; index < monthCount; index++)
			{
				int spanDays = StringUtils.parseIntOrZero(monthSpans[index]);
				currentSpan += spanDays;
				chartCanvas.drawLine(calendarStartPx + currentSpan * cellWidth, 250,
						calendarStartPx + currentSpan * cellWidth, 300, paint);
				chartCanvas.drawText(String.valueOf(month) + "月", calendarStartPx + currentSpan * cellWidth
								- cellWidth * spanDays / 2
								- paint.measureText(String.valueOf(month) + "月") / 2,
						(float) (200 + 50 * 1.65), paint);
				// The label month advances from the parsed start month, wrapping from 12 to 1 and
				// advancing the year.
				if (month < 12)
				{
					month++;
				} else if (month == 12)
				{
					month = 1;
					year++;
				}
			}
			// Year labels sit at baseline 232.5, and the boundary line is drawn getElapsedDays()
			// cells from calendarStartPx.
			for (int index = 0; index < chartCalendar.getYearCount(); index++)
			{
				// When getYearCount() is 1, a single year label spans the elapsed days. When
				// isCrossYear() is true, a second label for the next year covers
				// getRemainingDays() columns.
				if (chartCalendar.getYearCount() == 1)
				{
					chartCanvas.drawLine(calendarStartPx + chartCalendar.getElapsedDays() * cellWidth,
							200,
							calendarStartPx + chartCalendar.getElapsedDays() * cellWidth,
							250, paint);
					chartCanvas.drawText(String.valueOf(chartCalendar.getStartYear()) + "年",
							calendarStartPx + chartCalendar.getElapsedDays() * cellWidth / 2
									- paint.measureText(String.valueOf(chartCalendar.getStartYear()) + "年") / 2,
							(float) (200 + 50 * 0.65), paint);
				} else if (chartCalendar.isCrossYear())
				{
					chartCanvas.drawLine(calendarStartPx + chartCalendar.getElapsedDays() * cellWidth,
							200,
							calendarStartPx + chartCalendar.getElapsedDays() * cellWidth,
							250, paint);
					chartCanvas.drawText(String.valueOf(chartCalendar.getStartYear()) + "年",
							calendarStartPx + chartCalendar.getElapsedDays() * cellWidth / 2
									- paint.measureText(String.valueOf(chartCalendar.getStartYear()) + "年") / 2,
							(float) (200 + 50 * 0.65), paint);
					chartCanvas.drawText(String.valueOf(chartCalendar.getStartYear() + 1) + "年",
							calendarStartPx + chartCalendar.getElapsedDays() * cellWidth
									+ chartCalendar.getRemainingDays() * cellWidth / 2
									- paint.measureText(String.valueOf(chartCalendar.getStartYear() + 1) + "年") / 2,
							(float) (200 + 50 * 0.65), paint);
				}
			}
			// Bars are drawn from a fresh cursor. The row offset grows by 80 before each bar, so
			// row 0's bar is at y 380.4 (80 + 350 - 49.6) and its name at 406.
			int drawOffset = 0;
			Cursor barCursor = SqliteHelper.query(
					DatabaseManager.parameterDatabase,
					"select * from canshubiao" + GanttListActivity.selectedTime,
					ignored);
			CursorHelper.moveToFirst(barCursor);
			PaintHelper.setColor(paint, Color.RED);
			PaintHelper.setStrokeWidthDp(paint, 5.0);
			PaintHelper.setTextSizeDp(paint, 8.0);
			for (int i = 0; i < CursorHelper.getRowCount(barCursor); i++)
			{
				String startDate = CursorHelper.getString(barCursor, 2);
				String durationText = CursorHelper.getString(barCursor, 4);
				DebugUtils.dbg_log("【1033】局部_开始日期2：" + startDate + "；成员_横道图刻度类对象.开工日期："
						+ chartCalendar.getStartDate(), "");
				// The bar starts this many whole days from the chart's start date, with diffMillis
				// divided by DAY_IN_MILLIS and any partial day dropped.
				int startOffsetDays = (int) (DateUtils.diffMillis(startDate, "yyyy年MM月dd日",
						chartCalendar.getStartDate(), "yyyy年MM月dd日", false)
						/ android.text.format.DateUtils.DAY_IN_MILLIS);
				DebugUtils.dbg_log("【1034】局部_距开日工期时长：" + String.valueOf(startOffsetDays), "");
				String workName = CursorHelper.getString(barCursor, 1);
				drawOffset = drawOffset + 80;
				CursorHelper.moveToNext(barCursor);
				// Bar length is the number before 天 in the duration times 50 px. An offset of 3
				// with 5天 spans calendarStartPx + 150 to calendarStartPx + 400.
				chartCanvas.drawLine(calendarStartPx + startOffsetDays * cellWidth,
						(float) (drawOffset + 350 - 80 * 0.62),
						calendarStartPx + startOffsetDays * cellWidth
								+ StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64563(durationText, "天", 1)) * cellWidth,
						(float) (drawOffset + 350 - 80 * 0.62), paint);
				chartCanvas.drawText(workName,
						calendarStartPx + startOffsetDays * cellWidth
								+ StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64563(durationText, "天", 1)) * cellWidth / 2
								- paint.measureText(workName) / 2,
						(float) (drawOffset + 350 - 80 * 0.30), paint);
			}
			if (barCursor != null)
				barCursor.close();
		}
		if (cursor != null)
			cursor.close();

		// Bitmap size in whole MiB, truncated: a byteCount of 40,000,000 gives 38, which reaches
		// the 36 limit below.
		int imageSizeMb = (int) (bitmap.getByteCount() / (1024 * 1024d));
		DebugUtils.dbg_log("【窗口参数预览页】画板_绘制内容，局部_位图大小为：" + String.valueOf(imageSizeMb), "");
		DebugUtils.dbg_log("【窗口参数预览页】画板_绘制内容，分割线=======================================================================================", "");
		// Any earlier PNG is deleted before the new bitmap is written with rg_n61902; whether the
		// delete worked is only logged.
		File baseDir = Environment.getExternalStorageDirectory();
		File oldFile = new File(baseDir.getPath() + "/hdt5/hengdaotu.png");
		if (oldFile.delete())
		{
			DebugUtils.dbg_log("【窗口参数预览页】画板_绘制内容，/hdt5/hengdaotu.png，删除成功！", "");
		} else if (oldFile.delete() == false)
		{
			DebugUtils.dbg_log("【窗口参数预览页】画板_绘制内容，/hdt5/hengdaotu.png，删除失败！", "");
		}
		rg_wttxchll.rg_n61902(bitmap, baseDir.getPath() + "/hdt5/hengdaotu.png", 1, true, 100);
		// At 36 MiB or more, a 1200 x 600 grey warning image replaces both the saved PNG and the
		// preview, so sharing and previewing then show the warning image.
		if (imageSizeMb >= 36)
		{
			DebugUtils.dbg_log("【窗口参数预览页】画板_绘制内容，预览失败,横道图数据占内存过大。", "");
			Canvas warningCanvas = new Canvas();
			Paint textPaint = new Paint();
			Bitmap warningBitmap = BitmapHelper.createBitmap(1200, 600, 2);
			CanvasHelper.setBitmap(warningCanvas, warningBitmap);
			PaintHelper.setColor(textPaint, Color.LTGRAY);
			warningCanvas.drawPaint(textPaint);
			PaintHelper.setColor(textPaint, Color.BLACK);
			PaintHelper.setTextSizeDp(textPaint, 14.0);
			warningCanvas.drawText("提示：图像尺寸过大，横道图显示失败。", 600
							- textPaint.measureText("提示：图像尺寸过大，横道图显示失败。") / 2,
					300, textPaint);
			warningCanvas.drawText("（若您需编制大型横道图项目敬请关注远航横道图软件电脑版）", 600
							- textPaint.measureText("（若您需编制大型横道图项目敬请关注远航横道图软件电脑版）") / 2,
					350, textPaint);
			new File(baseDir.getPath() + "/hdt5/hengdaotu.png").delete();
			rg_wttxchll.rg_n61902(warningBitmap, baseDir.getPath() + "/hdt5/hengdaotu.png", 1, true, 100);
			previewImage.setImageBitmap(warningBitmap);
		} else if (imageSizeMb < 36)
		{
			previewImage.setImageBitmap(bitmap);
		}
		return 0;
	}

	/**
	 * Reacts only to paramTable taps. Every path returns 0.
	 */
	protected int onTableCellSelected(rg_mmbbk control, int tag, String cellText, String headerText, int column, int row, List<String> rowCells)
	{
		if (control == paramTable)
		{
			// Records the tapped cell's column and row. Any cell tap arms the move button.
			selectedColumn = column;
			selectedRow = row;
			rowMoveArmed = true;
		}
		return 0;
	}

	/**
	 * Acts only on targetPickerDialog's confirm button. It moves the selected task by swapping
	 * columns 1 to 4 with a neighbouring row once per step, while column 0 numbering stays in
	 * place.
	 */
	protected int onMoveTargetChosen(AlertDialogBox dialog, int tag, int which)
	{
		if (dialog != targetPickerDialog)
		{
			return 0;
		}
		if (which == DialogInterface.BUTTON_POSITIVE)
		{
			if (paramTable.rg_n60193() <= 1)
			{
				AndComActivity.sShowShortMessage(this, "请先新增工作项。");
				return 0;
			} else if (selectedRow == -1)
			{
				AndComActivity.sShowShortMessage(this, "请先选择需要移动的行。");
				return 0;
			}
			// Equal numbers, including both 0 when the picker was never scrolled, leave the table
			// untouched.
			if (moveFromNumber == moveToNumber)
			{
				return 0;
			}
			// Moving up from 4 to 2 with selectedRow 3 swaps rows 2 and 3, then rows 1 and 2, so
			// the task lands at index 1 and the rows it passed each shift down one.
			if (moveToNumber < moveFromNumber)
			{
				int offset = moveFromNumber - moveToNumber;
				for (int i = 0; i < offset; i++)
				{
					String workA = paramTable.rg_n60250(selectedRow - 1 - i, 1);
					String startA = paramTable.rg_n60250(selectedRow - 1 - i, 2);
					String endA = paramTable.rg_n60250(selectedRow - 1 - i, 3);
					String durationA = paramTable.rg_n60250(selectedRow - 1 - i, 4);
					paramTable.rg_n60246(selectedRow - 1 - i, 1, paramTable.rg_n60250(selectedRow - i, 1));
					paramTable.rg_n60246(selectedRow - 1 - i, 2, paramTable.rg_n60250(selectedRow - i, 2));
					paramTable.rg_n60246(selectedRow - 1 - i, 3, paramTable.rg_n60250(selectedRow - i, 3));
					paramTable.rg_n60246(selectedRow - 1 - i, 4, paramTable.rg_n60250(selectedRow - i, 4));
					paramTable.rg_n60246(selectedRow - i, 1, workA);
					paramTable.rg_n60246(selectedRow - i, 2, startA);
					paramTable.rg_n60246(selectedRow - i, 3, endA);
					paramTable.rg_n60246(selectedRow - i, 4, durationA);
				}
				saveTableToDatabase();
				chartPanel.invalidate();
				// Only the origin is cleared after a move; the move button clears both numbers
				// when the next session starts.
				moveFromNumber = 0;
			} else if (moveToNumber > moveFromNumber)
			{
				int offset = moveToNumber - moveFromNumber;
				for (int i = 0; i < offset; i++)
				{
					String workA = paramTable.rg_n60250(selectedRow + i, 1);
					String startA = paramTable.rg_n60250(selectedRow + i, 2);
					String endA = paramTable.rg_n60250(selectedRow + i, 3);
					String durationA = paramTable.rg_n60250(selectedRow + i, 4);
					paramTable.rg_n60246(selectedRow + i, 1, paramTable.rg_n60250(selectedRow + 1 + i, 1));
					paramTable.rg_n60246(selectedRow + i, 2, paramTable.rg_n60250(selectedRow + 1 + i, 2));
					paramTable.rg_n60246(selectedRow + i, 3, paramTable.rg_n60250(selectedRow + 1 + i, 3));
					paramTable.rg_n60246(selectedRow + i, 4, paramTable.rg_n60250(selectedRow + 1 + i, 4));
					paramTable.rg_n60246(selectedRow + 1 + i, 1, workA);
					paramTable.rg_n60246(selectedRow + 1 + i, 2, startA);
					paramTable.rg_n60246(selectedRow + 1 + i, 3, endA);
					paramTable.rg_n60246(selectedRow + 1 + i, 4, durationA);
				}
				saveTableToDatabase();
				chartPanel.invalidate();
				moveFromNumber = 0;
			}
		}
		return 0;
	}

	protected int onNumberChanged(NumberPickerBox control, int tag, int oldValue, int newValue)
	{
		// Changes from any picker other than the one shown in targetPickerDialog are ignored.
		if (control == numberPickerView)
		{
			// Zero means no move is in progress, because picker values start at 1. The first
			// change stores its old value as the origin, and later steps keep that origin.
			// Scrolling 4 to 3 to 2 leaves moveFromNumber at 4 and moveToNumber at 2.
			if (moveFromNumber == 0)
				moveFromNumber = oldValue;
			moveToNumber = newValue;

			DebugUtils.dbg_log("【窗口参数预览页】：数字选择器_选择被改变，旧的值：" + String.valueOf(moveFromNumber) + "；新的值：" +
					String.valueOf(newValue) + "。", "");
		}
		return 0;
	}
}
