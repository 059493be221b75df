/*
 * Derives the calendar layout of a bar chart from project rows in the parameter database. It finds
 * the earliest start and latest end dates, the inclusive day span, the days each month covers, and
 * how many years are crossed. Nothing is cached: every getter recomputes from the database, so
 * getSpanDays, getMonthDayList and getYearCount each rerun the start and end queries. The table
 * read depends on GanttListActivity.selectedTime at the moment of the call, so that value must be
 * set first.
 */
package app.gantt;

import android.database.Cursor;

import anzh.mm.jbshjlx.rg_wbczgjl;
import app.util.DateUtils;

import hsh.Java.helper.CalendarHelper;
import hsh.Java.helper.StringUtils;
import app.chart.draw.SqliteHelper;
import app.chart.draw.DebugUtils;
import app.chart.draw.CursorHelper;

public class GanttCalculator {
		
	/**
	 * These fields hold only the last value their getter computed and are overwritten on every
	 * call, so a field read directly may be stale.
	 */
	protected String startDate="",endDate="";//横道图的开始日期与结束日期
	
	protected String monthDayList="";//每月占用天数的列表，即横道图每月的跨度
	
	protected int spanDays;//横道图跨度天数
	
	protected int yearCount;//横道图跨越的年份数
	
	protected int weekOffset;
	
	protected int elapsedDays;//横道图在起始年内的天数
	
	protected int remainingDays;//横道图在起始年之后的天数
	
	protected int monthSpan;//横道图在起始年内跨越的月份数
	
	protected int startYear;//横道图的起始年
	
	protected int startMonth;//开始月份
	
	protected int endMonth;//结束月份
	
	protected int endYear;//横道图的结束年
	
	protected boolean yearsDiffer;//横道图的起始年与结束年不相同，即跨年


	protected int daysInMonth;//传入年月中该月份的天数

	/**
	 * 求出传入年份的天数
	 */
	public int daysInYear(int year) {

		int days = 0;

		CalendarHelper calendarHelper = new CalendarHelper();//实例化工具类

		if (calendarHelper.isLeapYear(year)) {//是闰年
			days = 366;
		} else if (!calendarHelper.isLeapYear(year)) {//不是闰年
			days = 365;
		}
		return days;
	}

	/**
	 * 根据横道图的开始日期与结束日期求出横道图跨越的年份数
	 */
	public int getYearCount() {

		int yearCount = 1;//起始年计为1

		int distanceDays = getSpanDays() - getElapsedDays();//起始年之后还剩的跨度天数

		int newyear = getStartYear() + 1;//起始年的下一年

		// Example: a start in November leaves 47 days in that year; with a span of 482 days, 435
		// remain. 2024 takes 366, leaving 69 and a count of 2. The partial 2025 below then gives
		// 3.
		while (distanceDays >= daysInYear(newyear) && distanceDays != 0) {//剩余天数不少于一整年时减去一年

			distanceDays = distanceDays - daysInYear(newyear);

			newyear = newyear + 1;

			yearCount++;//年份数加1
		}

		//剩余天数不为0且不超过一年时，再加1
		if (distanceDays <= daysInYear(newyear) && distanceDays != 0) {

			yearCount++;

		}

		this.yearCount = yearCount;

		return this.yearCount;

	}

	/**
	 * 判断横道图的开始年与结束年是否不同
	 */
	public boolean isCrossYear() {

		yearsDiffer = getStartYear() != getEndYear();

		return yearsDiffer;
	}

	/**
	 * 获取横道图结束年
	 */
	public int getEndYear() {

		endYear = StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64563(getEndDate(), "年", 1));

		return endYear;
	}

	/**
	 * 获取横道图开始年
	 */
	public int getStartYear() {

		startYear = StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64563(getStartDate(), "年", 1));

		return startYear;
	}

	/**
	 * 获得横道图的跨度月份
	 */
	public int getMonthSpan() {

		//判断横道图的开始年与结束年是否一样，如果一样那就直接结束月份减去开始月份加一，如果不一样，那么就自己写的一个完整年是12个月减去开始月份月份加一
		monthSpan = getStartYear() == getEndYear() ? getEndMonth() - getStartMonth() + 1 : (12 - getStartMonth()) + 1;

		return monthSpan;
	}

	/**
	 * 获得结束月份
	 */
	public int getEndMonth() {

		endMonth = StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64501(getEndDate(), "年", "月", 0));

		return endMonth;
	}

	/**
	 * 获得开始月份
	 */
	public int getStartMonth() {

		startMonth = StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64501(getStartDate(), "年", "月", 0));

		return startMonth;

	}

	/**
	 * 获取横道图在起始年内的天数，即前 monthSpan 个月的跨度天数之和
	 */
	public int getElapsedDays() {

		int elapsedDays = 0;

		int month = 0;

		// split with limit 0 drops trailing empty strings. The list must hold at least
		// getMonthSpan() entries or monthDays[month] throws. Example: "30@31@31@29" with a span
		// of 2 gives 61.
		String[] monthDays = getMonthDayList().split("@", 0);//split字符串分割。将每月跨度的天数列表通过"@"进行分割，即将分割的内容添加到字符串数组中

		while (month < getMonthSpan()) {

			elapsedDays += StringUtils.parseIntOrZero(monthDays[month]);//累加起始年内各月的跨度天数

			month++;
		}

		this.elapsedDays = elapsedDays;

		return this.elapsedDays;
	}

	/**
	 * 获取横道图在起始年之后的天数
	 */
	public int getRemainingDays() {

		remainingDays = getSpanDays() - getElapsedDays();

		return remainingDays;
	}


	/**
	 * 获取每月占用天数的列表，即横道图每月的跨度
	 */
	public String getMonthDayList() {

		int step = 0;

		String list = "";

		int startDay = StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64501(getStartDate(), "月", "日", 0));//将开始日期进行截取。截取特定的字符串

		int month = StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64501(getStartDate(), "年", "月", 0));//将开始日期进行截取。截取特定的字符串

		int spanDays = getSpanDays();//获取横道图的跨度天数

		int year = getStartYear();

		// Caps the loop below at this many entries after the first. A span of 50 days allows 50 /
		// 31 + 3 = 4.
		int maxSteps = spanDays / 31 + 3;//最多处理的月份数


		//开始月份中从开始日到月末一共有几天
		int firstMonthDays = getDaysInMonth(year, month) - startDay + 1;

		int remaining = spanDays - firstMonthDays;//第一个月之后还剩的跨度天数

		//跨度天数不超过第一个月剩余的天数时，第一个月即为全部跨度天数，否则取第一个月剩余的天数
		if (spanDays <= firstMonthDays) {

			list = String.valueOf(spanDays);

		} else if (spanDays > firstMonthDays) {

			list = String.valueOf(firstMonthDays);
		}

		// Each pass moves to the next month, wrapping December to January of the next year, and
		// appends either a full month or the remainder. Example: a start of 1月20日 with a span of
		// 50 gives 12 with 38 left. A non-leap February adds 28 and March adds 10, giving
		// "12@28@10", whose entries sum to the span.
		while (step < maxSteps && remaining > 0) {

			month++;

			if (month > 12) {

				month = 1;

				year = year + 1;
			}

			//剩余天数不超过当前月份的天数，即当前已是最后一个月
			if (remaining <= getDaysInMonth(year, month)) {

				list += "@" + String.valueOf(remaining);

				remaining = 0;

			} else if (remaining > getDaysInMonth(year, month)) {//剩余天数大于当前月份的天数，即要跨越到下一个月

				list += "@" + String.valueOf(getDaysInMonth(year, month));

				remaining = remaining - getDaysInMonth(year, month);

			}

			step += 1;
		}

		this.monthDayList = list;

		return this.monthDayList;

	}


	/**
	 * 根据横道图的开始日期与结束日期求出跨度天数
	 */
	public int getSpanDays() {

		long days = 0;

		// If either date is empty the span is 0.
		if (getStartDate().equals("") || getEndDate().equals("") || getStartDate().equals("") || getEndDate().equals("")) {

			days = 0;
		} else {

			// The +1 counts both end days, so equal start and end dates give 1. The millisecond
			// difference is divided by one day and truncated by the int cast.
			days = (int) (DateUtils.diffMillis(getStartDate(), "yyyy年MM月dd日", getEndDate(), "yyyy年MM月dd日", true) / android.text.format.DateUtils.DAY_IN_MILLIS) + 1;
		}

		spanDays = (int) days;

		return spanDays;

	}

	/**
	 * 获取传入年月中该月份的天数
	 */
	public int getDaysInMonth(int year, int month) {

		int daysInMonth = 0;

		CalendarHelper calendarHelper = new CalendarHelper();//实例化工具类

		boolean isLeapYear = calendarHelper.isLeapYear(year);//调用boolean类型的方法判断是否是闰年,如果是闰年返回true

		if (isLeapYear && month == 2) {

			daysInMonth = 29;

		} else if (!isLeapYear && month == 2) {

			daysInMonth = 28;
		}

		// A month outside 1 to 12 matches no branch and yields 0.
		if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {

			daysInMonth = 31;
		}

		if (month == 4 || month == 6 || month == 9 || month == 11) {

			daysInMonth = 30;
		}

		this.daysInMonth = daysInMonth;

		return this.daysInMonth;
	}


	//查询开工日期，即各行中最早的开始日期
	public String getStartDate() {

		String earliest = "";

		StringBuilder error = new StringBuilder();

		//将查出来的数值赋值给游标类型
		Cursor cursor = SqliteHelper.query(DatabaseManager.parameterDatabase, "select * from canshubiao" + GanttListActivity.selectedTime, error);
		//获取记录数
		int rowCount = CursorHelper.getRowCount(cursor);
		//将指针移到第一行
		CursorHelper.moveToFirst(cursor);
		//将游标指向的内容通过下标赋值给earliest
		earliest = CursorHelper.getString(cursor, 2);

		// The loop begins on the first row, so row 0 is first compared with itself. The running
		// value is kept when compareTimes returns 0, -1 or -2. The row's date replaces it for any
		// other result, or while the running value is empty.
		for (int h = 0; h < rowCount; h++) {

			String rowDate = CursorHelper.getString(cursor, 2);

			if (!earliest.equals("")) {

				if (DateUtils.compareTimes(earliest, "yyyy年MM月dd日", rowDate, "yyyy年MM月dd日") == 0) {

					rowDate = earliest;

				} else if (DateUtils.compareTimes(earliest, "yyyy年MM月dd日", rowDate, "yyyy年MM月dd日") == -1) {

					rowDate = earliest;

				} else if (DateUtils.compareTimes(earliest, "yyyy年MM月dd日", rowDate, "yyyy年MM月dd日") == -2) {

					DebugUtils.dbg_log("【横道图刻度类】开工日期，时间格式解析出错，即有日期空格。", "");

					rowDate = earliest;
				}
			}

			earliest = rowDate;
			//将游标指针移下一行
			CursorHelper.moveToNext(cursor);
		}
		// Each call opens and closes its own cursor, so repeated getter calls repeat the query.
		if (cursor != null)
			cursor.close();
		startDate = earliest;

		return this.startDate;
	}

	//查询竣工日期，即各行中最晚的结束日期
	public String getEndDate() {

		String latest = "";

		StringBuilder error = new StringBuilder();

		//将查出来的数值赋值给游标类型
		Cursor cursor = SqliteHelper.query(DatabaseManager.parameterDatabase, "select * from canshubiao" + GanttListActivity.selectedTime, error);
		//获取记录数
		int rowCount = CursorHelper.getRowCount(cursor);
		//将指针移到第一行
		CursorHelper.moveToFirst(cursor);
		//将游标指向的内容通过下标赋值给latest
		latest = CursorHelper.getString(cursor, 3);

		for (int h = 0; h < rowCount; h++) {

			String rowDate = CursorHelper.getString(cursor, 3);

			// Empty end cells keep the running value, and while the running value is empty the
			// row's date is taken. Argument order is the reverse of getStartDate, and only result 1
			// or an equal date takes the row's value.
			if (!rowDate.equals("")) {//去除空日期格进行比较

				if (!latest.equals("") && DateUtils.compareTimes(rowDate, "yyyy年MM月dd日", latest, "yyyy年MM月dd日") != 0) {//日期不同时才比较先后

					if (DateUtils.compareTimes(rowDate, "yyyy年MM月dd日", latest, "yyyy年MM月dd日") == -1) {

						rowDate = latest;

					} else if (DateUtils.compareTimes(rowDate, "yyyy年MM月dd日", latest, "yyyy年MM月dd日") != 1) {

						if (DateUtils.compareTimes(rowDate, "yyyy年MM月dd日", latest, "yyyy年MM月dd日") == -2) {

							DebugUtils.dbg_log("【横道图刻度类】竣工天数，时间解析出错，即有空日期格内容。", "");
						}

						rowDate = latest;
					}
				}
			} else {

				rowDate = latest;
			}

			latest = rowDate;
			//将游标指针移下一行
			CursorHelper.moveToNext(cursor);
		}
		if (cursor != null)
			cursor.close();
		endDate = latest;

		return this.endDate;
	}


}
