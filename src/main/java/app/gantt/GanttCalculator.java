package app.gantt;

import android.database.Cursor;

import anzh.mm.jbshjlx.rg_wbczgjl;
import app.util.DateUtils;

import hsh.Java.helper.CalendarHelper;
import hsh.Java.helper.StringUtils;
import app.chart.draw.SqliteHelper;
import app.chart.draw.DebugUtils;
import app.chart.draw.CursorHelper;

/**
 * Works out the chart scale from the earliest start date (column 2) and the latest end date
 * (column 3) of table "canshubiao" + GanttListActivity.selectedTime. Nothing is cached: each
 * getter queries again and overwrites its field.
 */
public class GanttCalculator {
		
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

		CalendarHelper calendarHelper = new CalendarHelper();//实例化工具类

		int yearCount = 1;//起始年计为1

		int distanceDays = getSpanDays() - getElapsedDays();//起始年之后还剩的跨度天数

		int newyear = getStartYear() + 1;//起始年的下一年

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

		int n = 0;

		// split with limit 0 drops trailing empty strings. The list must hold at least
		// getMonthSpan() entries or tmp[n] throws. Example: "30@31@31@29" with a span of 2 gives
		// 61.
		String[] tmp = getMonthDayList().split("@", 0);//split字符串分割。将每月跨度的天数列表通过"@"进行分割，即将分割的内容添加到字符串数组中

		while (n < getMonthSpan()) {

			elapsedDays += StringUtils.parseIntOrZero(tmp[n]);//累加起始年内各月的跨度天数

			n++;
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

		// Example: 2023年11月01日 with a 121-day span gives "30@31@31@29". February counts 29 days
		// because 2024 is a leap year.
		int step = 0;

		String temp_monthDayself = "";

		String temp_monthDayself1 = "";

		int startDay = StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64501(getStartDate(), "月", "日", 0));//将开始日期进行截取。截取特定的字符串

		int startMonth = StringUtils.parseIntOrZero(rg_wbczgjl.rg_n64501(getStartDate(), "年", "月", 0));//将开始日期进行截取。截取特定的字符串

		int count = getSpanDays();//获取横道图的跨度天数

		int y = getStartYear();

		// Example: a 121-day span allows 121 / 31 + 3 = 6 steps.
		int count2 = count / 31 + 3;//最多处理的月份数


		//开始月份中从开始日到月末一共有几天
		int temp_monthDay = getDaysInMonth(y, startMonth) - startDay + 1;

		int remaining = count - temp_monthDay;//第一个月之后还剩的跨度天数

		//跨度天数不超过第一个月剩余的天数时，第一个月即为全部跨度天数，否则取第一个月剩余的天数
		if (count <= temp_monthDay) {

			temp_monthDayself = String.valueOf(count);

		} else if (count > temp_monthDay) {

			temp_monthDayself = String.valueOf(temp_monthDay);
		}

		while (step < count2 && remaining > 0) {

			startMonth++;

			// Rolls over to January of the next year so that February lengths follow the right
			// year.
			if (startMonth > 12) {

				startMonth = 1;

				y = y + 1;
			}

			//剩余天数不超过当前月份的天数，即当前已是最后一个月
			if (remaining <= getDaysInMonth(y, startMonth)) {

				temp_monthDayself1 = "@" + String.valueOf(remaining);

				temp_monthDayself += temp_monthDayself1;

				remaining = 0;

			} else if (remaining > getDaysInMonth(y, startMonth)) {//剩余天数大于当前月份的天数，即要跨越到下一个月

				temp_monthDayself1 = "@" + String.valueOf(getDaysInMonth(y, startMonth));

				temp_monthDayself += temp_monthDayself1;

				remaining = remaining - getDaysInMonth(y, startMonth);

			}

			step += 1;
		}

		this.monthDayList = temp_monthDayself;

		return this.monthDayList;

	}


	/**
	 * 根据横道图的开始日期与结束日期求出跨度天数
	 */
	public int getSpanDays() {

		long spanMillis = 0;

		// An empty start or end date gives a span of 0.
		if (getStartDate().equals("") || getEndDate().equals("") || getStartDate().equals("") || getEndDate().equals("")) {

			spanMillis = 0;
		} else {

			// Divides by 86,400,000 ms per day and adds 1, so the count is inclusive: equal dates
			// give 1.
			spanMillis = (int) (DateUtils.diffMillis(getStartDate(), "yyyy年MM月dd日", getEndDate(), "yyyy年MM月dd日", true) / 86400000L) + 1;
		}

		spanDays = (int) spanMillis;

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

		String temp1 = "";

		StringBuilder StringBuilder = new StringBuilder();

		//将查出来的数值赋值给游标类型
		Cursor Cursor = SqliteHelper.query(DatabaseManager.parameterDatabase, "select * from canshubiao" + GanttListActivity.selectedTime, StringBuilder);
		//获取记录数
		int number = CursorHelper.getRowCount(Cursor);
		//将指针移到第一行
		CursorHelper.moveToFirst(Cursor);
		//将游标指向的内容通过下标赋值给temp1
		temp1 = CursorHelper.getString(Cursor, 2);

		// The first row is compared with itself. Only result 1 takes the row's date, and -2 is
		// logged. While the running value is empty, the row's date is taken without comparing.
		for (int h = 0; h < number; h++) {

			String temp2 = CursorHelper.getString(Cursor, 2);

			if (!temp1.equals("")) {

				if (DateUtils.compareTimes(temp1, "yyyy年MM月dd日", temp2, "yyyy年MM月dd日") == 0) {

					temp2 = temp1;

				} else if (DateUtils.compareTimes(temp1, "yyyy年MM月dd日", temp2, "yyyy年MM月dd日") == -1) {

					temp2 = temp1;

				} else if (DateUtils.compareTimes(temp1, "yyyy年MM月dd日", temp2, "yyyy年MM月dd日") == 1) {

					temp2 = temp2;

				} else if (DateUtils.compareTimes(temp1, "yyyy年MM月dd日", temp2, "yyyy年MM月dd日") == -2) {

					DebugUtils.dbg_log("【横道图刻度类】开工日期，时间格式解析出错，即有日期空格。", "");

					temp2 = temp1;
				}
			}

			temp1 = temp2;
			//将游标指针移下一行
			CursorHelper.moveToNext(Cursor);
		}
		if (Cursor != null)
			Cursor.close();
		startDate = temp1;

		return this.startDate;
	}

	//查询竣工日期，即各行中最晚的结束日期
	public String getEndDate() {

		String temp1 = "";

		StringBuilder StringBuilder = new StringBuilder();

		//将查出来的数值赋值给游标类型
		Cursor Cursor = SqliteHelper.query(DatabaseManager.parameterDatabase, "select * from canshubiao" + GanttListActivity.selectedTime, StringBuilder);
		//获取记录数
		int number = CursorHelper.getRowCount(Cursor);
		//将指针移到第一行
		CursorHelper.moveToFirst(Cursor);
		//将游标指向的内容通过下标赋值给temp1
		temp1 = CursorHelper.getString(Cursor, 3);

		for (int h = 0; h < number; h++) {

			String temp2 = CursorHelper.getString(Cursor, 3);

			// Empty end cells keep the running value, and while the running value is empty the
			// row's date is taken. Argument order is the reverse of getStartDate, and only result 1
			// or an equal date takes the row's value.
			if (!temp2.equals("")) {//去除空日期格进行比较

				if (!temp1.equals("") && DateUtils.compareTimes(temp2, "yyyy年MM月dd日", temp1, "yyyy年MM月dd日") != 0) {//日期不同时才比较先后

					if (DateUtils.compareTimes(temp2, "yyyy年MM月dd日", temp1, "yyyy年MM月dd日") == -1) {

						temp2 = temp1;

					} else if (DateUtils.compareTimes(temp2, "yyyy年MM月dd日", temp1, "yyyy年MM月dd日") != 1) {

						if (DateUtils.compareTimes(temp2, "yyyy年MM月dd日", temp1, "yyyy年MM月dd日") == -2) {

							DebugUtils.dbg_log("【横道图刻度类】竣工天数，时间解析出错，即有空日期格内容。", "");
						}

						temp2 = temp1;
					}
				}
			} else {

				temp2 = temp1;
			}

			temp1 = temp2;
			//将游标指针移下一行
			CursorHelper.moveToNext(Cursor);
		}
		if (Cursor != null)
			Cursor.close();
		endDate = temp1;

		return this.endDate;
	}


}
