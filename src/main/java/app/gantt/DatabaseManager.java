/*
 * Opens two SQLite databases under an "hdt5" directory on external storage and creates the tables
 * the app uses. One database holds a fixed project list table. The other holds one parameter table
 * per project, named "canshubiao" followed by GanttListActivity.selectedTime. The database handles
 * are static, so initListDatabase must run before createListTable, and openParameterDatabase
 * before createParameterTable or queryParameterRows. Both of those last two read selectedTime, so
 * it must be set to the wanted project first; results are reported only through debug logs, except
 * the returned row count.
 */
package app.gantt;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import app.chart.draw.SqliteHelper;
import app.chart.draw.DebugUtils;
import app.chart.draw.CursorHelper;

import java.io.File;

public class DatabaseManager {
	/**
	 * Set by queryParameterRows as well as returned, so it keeps the count from the most recent
	 * query.
	 */
	public  int rowCount;//参数_查询行数

	 /**
	  * Static and rebuilt on every createParameterTable call from the current selectedTime, so all
	  * instances see the name of the last table created.
	  */
	 public static String parameterTableName =""; //参数_表名

	/**
	 * Static handles shared by every instance; each stays null when opening fails, and the table
	 * and query methods below then receive that null.
	 */
	public static SQLiteDatabase listDatabase,//列表_数据库
			parameterDatabase; //参数数据库，定义为类的“公有成员变量”

	protected String tablePrefix = "";

    /**
     * 【数据库】“liebiao.db”（默认不存在会自动创建）
     */
    public static void initListDatabase()//参数_创建或打开数据库_liebiao_db()
    {
        StringBuilder error=new StringBuilder();

        //【创建“hdt5”子目录】
        File sdDir= Environment.getExternalStorageDirectory();

        // mkdir returns false both when the directory already exists and when it cannot be made,
        // so both cases share one log line and the database open is attempted either way.
        boolean dirCreated=new File(sdDir.getPath()+"/hdt5").mkdir();
        if(dirCreated){
            DebugUtils.dbg_log("【数据库处理类】：“/hdt5”子目录创建成功。","");
        }
        else{
            DebugUtils.dbg_log("【数据库处理类】：“/hdt5”子目录已存在或创建失败。","");
        }

        //【创建或打开 Sqlite 数据库】
        listDatabase=SqliteHelper.openOrCreate(Environment.getExternalStorageDirectory().getPath() +"/hdt5/liebiao.db", error);
        if(listDatabase!=null)
        {
            DebugUtils.dbg_log("【数据库处理类】：方法_创建或打开数据库_liebiao_db(),执行成功。","");
        }
        else if(listDatabase==null)
        {
            DebugUtils.dbg_log("【数据库处理类】：方法_创建或打开数据库_liebiao_db(),执行失败。","");
        }
    }

    /**
     * Columns other than id carry no declared type, so SQLite stores whatever values are given;
     * "if not exists" makes repeat calls harmless, and they also log success.
     */
    public void createListTable()  //_【表】
    {
        StringBuilder error=new StringBuilder();
        //【创建表】
        if(SqliteHelper.execSQL(listDatabase,"create table if not exists "
                +"xm_liebiao "
                +"(id integer primary key,mingcheng,shijian,shijianchuo)"
        ,error))
        {
            DebugUtils.dbg_log("【数据库处理类】：方法_创建数据库表_xm_liebiao,执行成功。","");
        }
        else
        {
            DebugUtils.dbg_log("【数据库处理类】：方法_创建数据库表_xm_liebiao,执行失败。","");
        }
    }

    //【数据库】“canshubiao.db”（默认不存在会自动创建）
    public void openParameterDatabase()
    {
        StringBuilder error=new StringBuilder();
        //【创建或打开 Sqlite 数据库】
        parameterDatabase=SqliteHelper.openOrCreate(Environment.getExternalStorageDirectory().getPath() +"/hdt5/canshubiao.db", error);
        if(parameterDatabase!=null)
        {
            DebugUtils.dbg_log("【数据库处理类】方法_创建参数表数据库_canshubiao_db，创建或打开成功。","");
        }
        else if(parameterDatabase==null)
        {
            DebugUtils.dbg_log("【数据库处理类】方法_创建参数表数据库_canshubiao_db，创建或打开失败。","");
        }
    }

    //【表】canshubiao + 选中列表项的时间戳
    public void createParameterTable()
    {
        StringBuilder error=new StringBuilder();

        // The name is concatenated straight into the SQL, so each list item gets its own table;
        // for example a selectedTime of 12345 gives canshubiao12345.
        parameterTableName ="canshubiao" + GanttListActivity.selectedTime; //_为表名赋值

        //【创建表】
        if(SqliteHelper.execSQL(parameterDatabase,"create table if not exists "
                +parameterTableName
                +" (id integer primary key,gzmc,ksrq,jsrq,cxts)"
        ,error))
        {
            DebugUtils.dbg_log("【259】窗口_主界面.成员_被单击列表项的时间戳："+GanttListActivity.selectedTime,"");  //_当前选中的列表项的时间戳
            DebugUtils.dbg_log("【数据库处理类】方法_创建数据库表_canshubiao，"+ parameterTableName +"，创建成功。","");
        }
        else if(!SqliteHelper.execSQL(parameterDatabase,"create table if not exists "
                +parameterTableName
                +" (id integer primary key,gzmc,ksrq,jsrq,cxts)"
        ,error))
        {
            DebugUtils.dbg_log("【数据库处理类】方法_创建数据库表_canshubiao，"+ parameterTableName +"，创建失败或表格已存在。","");
        }
    }

    /**<p>【统计数据行数】返回表中的总行数。
     *<p>当日参数表。
     *@return 表行数
     */
    public int queryParameterRows()//参数_查询行数_行数累计
    {
        StringBuilder error=new StringBuilder();

        //【执行查询得到查询游标，取Cursor行数】
        Cursor cursor=SqliteHelper.query(parameterDatabase,"select * from canshubiao"+GanttListActivity.selectedTime ,error);
        // The table name is rebuilt from selectedTime rather than read from parameterTableName, so
        // it matches the created table only while selectedTime is unchanged; the cursor is closed
        // once counted, and a null cursor from a failed query is not closed.
        rowCount=CursorHelper.getRowCount(cursor);
        if(cursor!=null)
            cursor.close();

        return rowCount;
    }
}
