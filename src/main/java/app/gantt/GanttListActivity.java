/*
 * Runs the start screen that lists Gantt chart projects stored in the SQLite table xm_liebiao and
 * lets the user add, rename, delete or open them. onInitAndroidActivity binds layout views to
 * wrapper controls and routes their clicks to the handler methods, and onCreated then prepares the
 * database and fills the list. Every action flows through a dialog whose field holds the current
 * instance, and each handler acts only when the dialog passed in is that stored instance. A list
 * position is turned into a row id as item count minus position, and the public static selection
 * fields carry the chosen project between handlers.
 */
package app.gantt;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.text.InputType;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anzh.mm.dch.rg_jzk;
import app.util.SystemUtils;
import app.util.DateUtils;

import com.umeng.analytics.MobclickAgent;

import hsh.Java.helper.CalendarHelper;
import app.chart.draw.AndComActivity;
import app.chart.draw.AndroidView;
import app.chart.draw.AndroidViewGroup;
import app.chart.draw.SqliteHelper;
import app.chart.draw.MenuItems;
import app.chart.draw.SingleChoiceDialogBox;
import app.chart.draw.DebugUtils;
import app.chart.draw.AlertDialogBox;
import app.chart.draw.SimpleListBox;
import app.chart.draw.CursorHelper;
import app.chart.draw.AdapterViewBase;
import app.chart.draw.BaseActivity;
import app.chart.draw.InputDialogBox;
import app.chart.draw.ImageBox;
import app.chart.draw.TextBox;
import app.chart.draw.LinearPanel;
import app.chart.draw.ResourceHelper;

public class GanttListActivity extends BaseActivity {


    /**
     * These wrappers stay null until onInitAndroidActivity binds them to layout views by id.
     */
    protected LinearPanel topPanel;
    protected LinearPanel titlePanel;
    protected LinearPanel helpMenuPanel;
    protected ImageBox helpIcon;
    protected LinearPanel bodyPanel;
    protected TextBox titleText;
    protected LinearPanel newProjectPanel;
    protected ImageBox newProjectIcon;
    protected SimpleListBox projectList;


    /**
     * Refilled from scratch on every help-panel click, so its item ids stay 0, 1 and 2, which
     * onHelpMenuItemSelected maps to its three screens.
     */
    protected MenuItems helpMenuData = new MenuItems();
    /**
     * Every list row, whether freshly typed or loaded from the database, gets this same icon.
     */
    protected int defaultIconRes = R.drawable.jd_fb6148;

    /**
     * Each dialog field is replaced whenever its dialog is opened again, and handlers compare
     * against it by reference, so only the most recent instance of each dialog can trigger an
     * action.
     */
    protected InputDialogBox nameInputDialog;
    protected InputDialogBox renameDialog;
    protected SingleChoiceDialogBox projectActionDialog;
    protected AlertDialogBox deleteDialog;
    protected AlertDialogBox exitDialog;

    /**
     * Static, so the clicked project's position, stored time value and name stay readable after
     * this instance is gone. selectedIndex is set on each list click and then read by the rename
     * and delete handlers.
     */
    public static int selectedIndex = 0;
    public static String selectedTime = "";
    public static String selectedName = "";
    protected LinearPanel rootPanel;

    /**
     * Returns null if called before onInitAndroidActivity has created rootPanel.
     */
    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        return this.rootPanel;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        // If the base class fails to initialise, no view is bound and the caller receives false.
        if (!super.onInitAndroidActivity()) {
            return false;
        }

        // The layout must be set before any findViewById call below, or each lookup would find
        // nothing to wrap.
        this.setContentView(R.layout.rg_chk_zhjm);
        this.rootPanel = new LinearPanel(this, (LinearLayout) this.findViewById(R.id.rg_chk_zhjm));
        this.rootPanel.onInitControlContent(this, null);

        this.topPanel = new LinearPanel(this, (LinearLayout) this.findViewById(R.id.rg_n66481));
        this.topPanel.onInitControlContent(this, null);
        this.topPanel.setBackgroundColor(Color.WHITE);
        // Every panel passes its clicks to onPanelClick and its menu picks to
        // onHelpMenuItemSelected. Those methods compare the panel by reference and do nothing for
        // the top, title and body panels.
        this.topPanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag) {
                return onPanelClick((LinearPanel) view, tag);
            }
        }, 0);
        this.topPanel.setMenuItemDispatcher(new AndroidView.MenuItemDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag, MenuItem menuItem) {
                return onHelpMenuItemSelected((LinearPanel) view, tag, menuItem);
            }
        }, 0);

        this.titlePanel = new LinearPanel(this, (LinearLayout) this.findViewById(R.id.rg_n66482));
        this.titlePanel.onInitControlContent(this, null);
        this.titlePanel.setBackgroundColor(0xff01aae6);
        this.titlePanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag) {
                return onPanelClick((LinearPanel) view, tag);
            }
        }, 0);
        this.titlePanel.setMenuItemDispatcher(new AndroidView.MenuItemDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag, MenuItem menuItem) {
                return onHelpMenuItemSelected((LinearPanel) view, tag, menuItem);
            }
        }, 0);

        // Only this panel and newProjectPanel are made clickable, and they are the only two panels
        // onPanelClick reacts to.
        this.helpMenuPanel = new LinearPanel(this, (LinearLayout) this.findViewById(R.id.rg_n66483));
        this.helpMenuPanel.onInitControlContent(this, null);
        this.helpMenuPanel.setClickable(true);
        this.helpMenuPanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag) {
                return onPanelClick((LinearPanel) view, tag);
            }
        }, 0);
        this.helpMenuPanel.setMenuItemDispatcher(new AndroidView.MenuItemDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag, MenuItem menuItem) {
                return onHelpMenuItemSelected((LinearPanel) view, tag, menuItem);
            }
        }, 0);

        this.helpIcon = new ImageBox(this, (ImageView) this.findViewById(R.id.rg_n66484));
        this.helpIcon.onInitControlContent(this, null);
        this.helpIcon.setImageResource(R.drawable.bz);

        this.bodyPanel = new LinearPanel(this, (LinearLayout) this
                .findViewById(R.id.rg_n66485));
        this.bodyPanel.onInitControlContent(this, null);
        this.bodyPanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag) {
                return onPanelClick((LinearPanel) view, tag);
            }
        }, 0);
        this.bodyPanel.setMenuItemDispatcher(new AndroidView.MenuItemDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag, MenuItem menuItem) {
                return onHelpMenuItemSelected((LinearPanel) view, tag, menuItem);
            }
        }, 0);

        this.titleText = new TextBox(this, (TextView) this.findViewById(R.id.rg_n66486));
        this.titleText.onInitControlContent(this, null);
        this.titleText.setText("星帆横道图软件");

        this.newProjectPanel = new LinearPanel(this, (LinearLayout) this.findViewById(R.id.rg_n66487));
        this.newProjectPanel.onInitControlContent(this, null);
        this.newProjectPanel.setClickable(true);
        this.newProjectPanel.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag) {
                return onPanelClick((LinearPanel) view, tag);
            }
        }, 0);
        this.newProjectPanel.setMenuItemDispatcher(new AndroidView.MenuItemDispatcher() {
            @Override
            public int dispatch(AndroidView view, int tag, MenuItem menuItem) {
                return onHelpMenuItemSelected((LinearPanel) view, tag, menuItem);
            }
        }, 0);

        this.newProjectIcon = new ImageBox(this, (ImageView) this.findViewById(R.id.rg_n66488));
        this.newProjectIcon.onInitControlContent(this, null);
        this.newProjectIcon.setImageResource(R.drawable.xj);

        // Taps on list rows go to onProjectItemClick with the row position, which is later
        // converted to a database id.
        this.projectList = new SimpleListBox(this, (ListView) this
                .findViewById(R.id.rg_n66489));
        this.projectList.onInitControlContent(this, null);
        this.projectList.setItemClickDispatcher(new AdapterViewBase.ItemClickDispatcher() {
            @Override
            public int dispatch(AdapterViewBase listPanel, int tag, int position) {
                return onProjectItemClick((SimpleListBox) listPanel, tag, position);
            }
        }, 0);

        return true;
    }

    @Override
    public void onCreated(Intent intent, Object[] parameters, int requestCode) {
        // Order matters here: the list database must be initialised and its table created before
        // loadProjectList queries DatabaseManager.listDatabase.
        super.onCreated(intent, parameters, requestCode);
        DatabaseManager dbManager = new DatabaseManager();
        DatabaseManager.initListDatabase();
        dbManager.createListTable();
        this.loadProjectList();
    }

    /**
     * MobclickAgent.onResume here and onPause in onPaused must stay paired so the analytics
     * session for this activity opens and closes.
     */
    @Override
    public void onResumed() {
        super.onResumed();
        rg_jzk.rg_n62499();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPaused() {
        super.onPaused();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onStarted() {
        super.onStarted();
        // Full screen is applied on every start, so the setting is restored each time the activity
        // returns to the foreground.
        AndComActivity.sSetFullScreen(this, true);
    }

    @Override
    public boolean onBackKeyPressed() {
        // A fresh dialog is built on each back press and stored in exitDialog, replacing any
        // earlier instance.
        this.exitDialog = AlertDialogBox.create(this);
        this.exitDialog.setButton("取消", DialogInterface.BUTTON_NEGATIVE);
        this.exitDialog.setButton("确定", DialogInterface.BUTTON_POSITIVE);
        this.exitDialog.setTitle("提示：");
        this.exitDialog.setMessage("是否退出程序？");
        // The exit dialog's listener goes through onAlertButtonClicked, which tells the two dialogs
        // apart by reference.
        this.exitDialog.setButtonDispatcher(new AlertDialogBox.ButtonDispatcher() {
            @Override
            public int dispatch(AlertDialogBox dialog, int tag, int which) {
                return onAlertButtonClicked(dialog, tag, which);
            }
        }, 0);
        this.exitDialog.show();
        // The base class result is inverted before it is returned.
        return !(super.onBackKeyPressed());
    }

    protected int onPanelClick(LinearPanel panel, int tag) {
        if (panel == this.helpMenuPanel) {
            // Clearing before the adds keeps repeated clicks from piling up duplicate entries.
            if (!this.helpMenuData.isEmpty()) {
                this.helpMenuData.clear();
            }
            // The first argument is the menu item id that onHelpMenuItemSelected tests.
            this.helpMenuData.add(0, "1、使用说明", -1);
            this.helpMenuData.add(1, "2、联系我们", -1);
            this.helpMenuData.add(2, "3、软件版本", -1);
            this.helpMenuPanel.showPopupMenu(this.helpMenuData);

        } else if (panel == this.newProjectPanel) {
            // The typed name comes back through onProjectNameEntered, which recognises this dialog
            // by reference as the one for a new project.
            this.nameInputDialog = InputDialogBox.open(this,
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
                    "请输入新横道图项目名称：");
            this.nameInputDialog.setInputDispatcher(new InputDialogBox.InputDispatcher() {
                                                        @Override
                                                        public int dispatch(InputDialogBox dialog, int tag, String value) {
                                                            return onProjectNameEntered(dialog, tag, value);
                                                        }
                                                    }
                    , 0);

        }
        return 0;
    }

    protected int onHelpMenuItemSelected(LinearPanel panel, int tag, MenuItem menuItem) {
        if (panel == this.helpMenuPanel) {
            // Ids 0, 1 and 2 match the order of the items added in onPanelClick. Any other id, or
            // any panel other than helpMenuPanel, does nothing.
            if (menuItem.getItemId() == 0) {
                AndComActivity.sStartNewActivity(this, UsageActivity.class, null, 0, 0);
                AndComActivity.sSetTransitionAnimation(this, 2);
            } else if (menuItem.getItemId() == 1) {
                AndComActivity.sStartNewActivity(this, ContactActivity.class, null, 0, 0);
                AndComActivity.sSetTransitionAnimation(this, 2);
            } else if (menuItem.getItemId() == 2) {
                AndComActivity.sStartNewActivity(this, AboutActivity.class, null, 0, 0);
                AndComActivity.sSetTransitionAnimation(this, 2);
            }
        }
        return 0;
    }

    protected int onProjectNameEntered(InputDialogBox dialog, int tag, String value) {
        if (dialog == this.nameInputDialog) {
            // The creation label built here is both shown as the row subtitle and stored in the
            // shijian column, which loadProjectList later reads back as column 2.
            CalendarHelper ch = new CalendarHelper();
            String strTime = "创建时间：" + ch.format("yyyy年MM月dd日 HH时mm分ss秒");
            // This row only shows until the loadProjectList call at the end of the method rebuilds
            // the whole list from the database.
            this.projectList.getItems().insertItem(value, ResourceHelper.getDrawable(this.defaultIconRes),
                    Color.BLACK, true, strTime, Color.GRAY,
                    false, 0);

            this.projectList.getItems().setTextSize(16.0);
            // The database is initialised again before the insert, because choosing to edit a
            // project closes it in onProjectActionSelected.
            DatabaseManager.initListDatabase();
            if (SqliteHelper.isOpen(DatabaseManager.listDatabase)) {
                DebugUtils.dbg_log("【窗口主界面】输入对话框类_输入结果，Sqlite数据库_横道图列表."
                        + "已打开。", "");
            } else {
                DebugUtils.dbg_log("【窗口主界面】输入对话框类_输入结果，Sqlite数据库_横道图列表."
                        + "未打开。", "");
            }
            ContentValues values = new ContentValues();
            values.put("mingcheng", value);
            values.put("shijian", strTime);
            // The shijianchuo value is taken from DateUtils.toMillis with every argument zero.
            values.put("shijianchuo", String.valueOf(DateUtils.toMillis(0, 0, 0, 0, 0, 0)));
            // No id is supplied here, so the database assigns one. A result of -1 means the insert
            // failed, and that case is only logged.
            long result = SqliteHelper.insert(DatabaseManager.listDatabase, "xm_liebiao", values, null);

            if (result == -1) {
                DebugUtils.dbg_log("【窗口主界面】输入对话框_输入结果，横道图项目插入记录失败。", "");
            } else {
                DebugUtils.dbg_log("【窗口主界面】输入对话框_输入结果，横道图项目插入记录成功。", "");
            }
        } else if (dialog == this.renameDialog) {
            // In rename mode the target row id uses the same mapping as onProjectItemClick: item
            // count minus selectedIndex.
            ContentValues values = new ContentValues();
            String[] parameters = new String[]{
                    String.valueOf(this.projectList.getItems().getItemCount() - selectedIndex)};
            values.put("mingcheng", value);
            int updatedRows = SqliteHelper.update(DatabaseManager.listDatabase, "xm_liebiao", values,
                    "id=?", parameters);
            // Zero updated rows means no row had that id. Either outcome is only logged.
            if (updatedRows == 0) {
                DebugUtils.dbg_log("【窗口主界面】输入对话框_输入结果，横道图项目修改记录失败。", "");
            } else if (updatedRows > 0) {
                DebugUtils.dbg_log("【窗口主界面】输入对话框_输入结果，横道图项目修改记录成功。", "");
            }

        }
        // Reached for every dialog, including one that matches neither field, so the list always
        // reflects the current table contents afterwards.
        this.loadProjectList();
        return 0;
    }

    /**
     * Fills the list from every row of xm_liebiao, taking column 1 as the title and column 2 as
     * the grey subtitle. The list is emptied first, so with zero rows it shows none.
     */
    protected void loadProjectList() {
        // Collects any error text from the query, but its content is not read afterwards.
        StringBuilder error = new StringBuilder();
        Cursor cursor = SqliteHelper.query(DatabaseManager.listDatabase, "select * from xm_liebiao", error);
        // The row count is taken before the list is emptied. With zero rows only a log line is
        // written and the list stays empty.
        int rowCount = CursorHelper.getRowCount(cursor);
        CursorHelper.moveToFirst(cursor);
        this.projectList.getItems().removeAll(true);
        if (rowCount == 0) {
            DebugUtils.dbg_log("【窗口主界面】方法_载入项目列表，数据库记录集行数为0，加载项目列表为空。", "");
        } else {

            int i;
            // Each pass reads the current cursor row and then advances, so row k of the query
            // result becomes item k.
            for (i = 0; i < rowCount; i++) {
                this.projectList.getItems().insertItem(CursorHelper.getString(cursor, 1),
                        ResourceHelper.getDrawable(this.defaultIconRes),
                        Color.BLACK, true, CursorHelper.getString(cursor, 2),
                        Color.GRAY, false, 0);

                this.projectList.getItems().setTextSize(16.0);
                CursorHelper.moveToNext(cursor);

            }
            // i ends equal to rowCount, so the log reports how many rows were added.
            DebugUtils.dbg_log("【窗口主界面】方法_载入项目列表，加载项目列表共：" + String.valueOf(i) + "项。", "");

        }
        // The cursor is closed only when the query returned one.
        if (cursor != null)
            cursor.close();
    }

    protected int onProjectItemClick(SimpleListBox listPanel, int tag, int position) {
        if (listPanel == this.projectList) {
            // The position is saved so the rename and delete handlers, which run later from
            // separate dialogs, can still compute the row id.
            selectedIndex = position;
            // Choice indices 0, 1 and 2 follow the order of this array. The 0 after the array is
            // passed as the initial choice.
            this.projectActionDialog = SingleChoiceDialogBox.open(this,
                    new String[]{"编辑此项目", "修改此项目名称", "删除此项目"}, 0, "请选择:");
            this.projectActionDialog.setChoiceDispatcher(new SingleChoiceDialogBox.ChoiceDispatcher() {
                @Override
                public int dispatch(SingleChoiceDialogBox dialog, int tag, int which) {
                    return onProjectActionSelected(dialog, tag, which);
                }
            }, 0);
            StringBuilder error = new StringBuilder();
            DatabaseManager.initListDatabase();
            if (SqliteHelper.isOpen(DatabaseManager.listDatabase)) {
                DebugUtils.dbg_log("【170】数据库处理类.Sqlite数据库_横道图列表.已打开", "");
            } else {
                DebugUtils.dbg_log("【170】数据库处理类.Sqlite数据库_横道图列表.未打开", "");
            }
            // Row id is the item count minus the clicked position
            int rowId = this.projectList.GetAdapterView().getCount() - position;
            DebugUtils.dbg_log("【168】简单列表框1.项目数："
                    + String.valueOf(this.projectList.GetAdapterView().getCount()) + "；被单击项目索引："
                    + String.valueOf(position) + "；局部_实际需读ID：" + String.valueOf(rowId) + "。", "");
            // The id is written into the query text as a quoted literal, and at most one row is
            // expected back.
            Cursor cursor = SqliteHelper.query(DatabaseManager.listDatabase, "select * from xm_liebiao  where id='"
                    + String.valueOf(rowId) + "'", error);
            if (cursor == null) {
                DebugUtils.dbg_log("【172】失改，返回空对象。", "");
            } else if (cursor != null) {
                DebugUtils.dbg_log("【172】成功返回至记录集。", "");
            }
            DebugUtils.dbg_log("局部_参数表记录集.行数："
                    + String.valueOf(CursorHelper.getRowCount(cursor)), "");
            // Moves to the first row of the result. The columns below are read whether or not this
            // move succeeded.
            boolean onRow = CursorHelper.moveToPosition(cursor, 0);
            if (onRow) {
                DebugUtils.dbg_log("【172】成功移动到指定行。", "");
            } else {
                DebugUtils.dbg_log("【177】移动到指定行失败。", "");
            }
            // Column 3 is kept as the timestamp and column 1 as the name, matching the column
            // order used by loadProjectList, where column 1 is the title.
            String timestamp = CursorHelper.getString(cursor, 3);
            String name = CursorHelper.getString(cursor, 1);
            if (cursor != null)
                cursor.close();
            // Stored in the static fields so they are still available after the activity started
            // by the edit choice takes over.
            selectedTime=timestamp;
            selectedName=name;

            DebugUtils.dbg_log("【窗口主界面】简单列表框_项目被单击，取出被点击的项目索引为："
                    + String.valueOf(position) + "；名称为：" + name + "；时间戳存为：" + timestamp + "。", "");
        }
        return 0;
    }

    /**
     * which follows the order of the three strings passed to SingleChoiceDialogBox.open: 0 is edit, 1
     * is rename, 2 is delete.
     */
    protected int onProjectActionSelected(SingleChoiceDialogBox dialog, int tag, int which) {
        if (dialog == this.projectActionDialog) {
            if (which == 0) {
                DebugUtils.dbg_log("【窗口主界面】单选列表对话框类_列表项被确认选择，你选择了：进入横道图编辑页面。", "");
                // The list database is closed before the editor screen opens. The add and click
                // handlers initialise it again before they use it.
                SqliteHelper.close(DatabaseManager.listDatabase);
                rg_jzk.rg_n62495(this, "提示：", "加载中……");
                AndComActivity.sStartNewActivity(this, rg_chk_cshyly.class, null, 0, 0);
                AndComActivity.sSetTransitionAnimation(this, 2);
            } else if (which == 1) {
                DebugUtils.dbg_log("【窗口主界面】单选列表对话框类_列表项被确认选择，你选择了：修改横道图项目名称。", "");


                // The new name reaches onProjectNameEntered, whose renameDialog branch updates the
                // row for selectedIndex.
                this.renameDialog = InputDialogBox.open(this,
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, "请输入新名称：");
                this.renameDialog.setInputDispatcher(
                        new InputDialogBox.InputDispatcher() {
                            @Override
                            public int dispatch(InputDialogBox dialog,
                                                int tag, String value) {
                                return onProjectNameEntered(dialog, tag, value);
                            }
                        }, 0);
            } else if (which == 2) {
                DebugUtils.dbg_log("【窗口主界面】单选列表对话框类_列表项被确认选择，你选择了：删除本横道图项目。", "");
                // The confirmation is routed to onAlertButtonClicked, which deletes only when the
                // positive button is pressed on this exact instance.
                this.deleteDialog = AlertDialogBox.create(this);
                this.deleteDialog.setButtonDispatcher(new AlertDialogBox.ButtonDispatcher() {
                    @Override
                    public int dispatch(AlertDialogBox dialog, int tag,
                                        int which) {
                        return onAlertButtonClicked(dialog, tag, which);
                    }
                }, 0);
                this.deleteDialog.setTitle("提示：");
                this.deleteDialog.setMessage("删除此项后不可恢复。是否确认删除？");
                this.deleteDialog.setButton("确认", DialogInterface.BUTTON_POSITIVE);
                this.deleteDialog.setButton("取消", DialogInterface.BUTTON_NEGATIVE);

                this.deleteDialog.show();


            }
        }
        return 0;
    }

    /**
     * Shared by the delete and exit dialogs. which is the button code, and only
     * DialogInterface.BUTTON_POSITIVE acts in either case.
     */
    protected int onAlertButtonClicked(AlertDialogBox dialog, int tag, int which) {
        // Both dialogs share this handler, and the reference check decides which action applies.
        if (dialog == this.deleteDialog) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The row id is taken from the current item count and selectedIndex, using the
                // same formula as onProjectItemClick.
                int deletedId = this.projectList.getItems().getItemCount() - selectedIndex;
                String[] whereArgs = new String[]{
                        String.valueOf(deletedId)};
                int deletedRows = SqliteHelper.delete(DatabaseManager.listDatabase, "xm_liebiao",
                        "id=?", whereArgs);
                // Renumbering runs only when exactly one row was removed. Any other count is
                // logged and the table is left as it is.
                if (deletedRows == 1) {
                    DebugUtils.dbg_log(
                            "【窗口主界面】提示对话框类_按钮被单击，此横道图项目删除成功。", "");
                    // Shift the ids above the deleted row down by one
                    // The rows above the deleted one (ids deletedId+1 up to the top, selectedIndex
                    // of them) are moved down in ascending order, so each target id is already
                    // free when a row moves into it. Example: with 5 items and selectedIndex 2, id
                    // 3 is deleted, then id 4 becomes 3 and id 5 becomes 4, leaving ids 1 to 4.
                    for (int i = 0; i < selectedIndex; i++) {
                        String sql = "update xm_liebiao set id="
                                + "id-1 "
                                + "where id='"
                                + String.valueOf(deletedId + 1 + i) + "'";
                        SqliteHelper.execSQL(DatabaseManager.listDatabase, sql, null);
                    }
                    // The list is rebuilt after renumbering, so positions and ids stay in step for
                    // the next click.
                    this.loadProjectList();
                } else {
                    DebugUtils.dbg_log("【窗口主界面】提示对话框类_按钮被单击，项目行删除失败。", "");
                }
            }
        } else if (dialog == this.exitDialog) {
            // Only the positive button calls SystemUtils.exitProgram; cancel does nothing here.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                SystemUtils.exitProgram(this);
            }
        }
        return 0;
    }

}
