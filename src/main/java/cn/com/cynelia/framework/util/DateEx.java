package cn.com.cynelia.framework.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * 对日期格式的转换功能增强类，通过此类提供的多种转换格式的转换， 将返回可以在框架中使用的Date类型（这里不是java.sql.Date）
 */
public final class DateEx {

	/**
	 * 一小时的毫秒数
	 */
	public static final long HOUR = 1000L * 3600L;

	/**
	 * 一天的毫秒数
	 */
	public static final long DAY = 1000L * 3600L * 24L;

	/**
	 * 系统定义的默认日期格式： "yyyy-MM-dd HH:mm:ss"
	 */
	public static final String dateFormat = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 系统定义的只精确到日期的默认日期格式： "yyyy-MM-dd"
	 */
	public static final String DATEFORMAT = "yyyy-MM-dd";
	public static final String yyyyMMdd = "yyyyMMdd";

	/*
	 * 不提供构造函数
	 */
	private DateEx() {
	}

	/**
	 * 根据指定的格式将日期转换成字符串
	 * 
	 * @param date 要转换的日期
	 * @param format 转换的格式
	 * @return String
	 */
	public static String dateToString(Timestamp date, String format) {
		// The cast selects the Date overload; without it this method would call itself.
		return dateToString((Date) date, format);
	}

	/**
	 * 根据指定的格式将日期转换成字符串
	 * 
	 * @param date 要转换的日期
	 * @param format 转换的格式
	 * @return String
	 */
	public static String dateToString(Date date, String format) {
		if (date == null) {
			return null;
		}
		try {
			// A new SimpleDateFormat is made per call, since instances are not thread-safe. An
			// invalid pattern is rethrown as IllegalArgumentException.
			SimpleDateFormat formatter = new SimpleDateFormat(format);
			return formatter.format(date);
		} catch (Exception e) {
			throw new IllegalArgumentException("日期转换成字符串失败:" + e);
		}
	}

	/**
	 * <p>
	 * 将日期类型转换为字符串，格式为yyyy.MM.dd HH:mm:ss
	 * </p>
	 * <p>
	 * 例如：'1973.08.02 00:00:00'
	 * </p>
	 * 
	 * @param date
	 *            传入的日期参数
	 * @return
	 */
	public static String dateToString(Date date) {
		if (date == null) {
			return null;
		}
		try {
			// This pattern must stay in step with parseDate(String) and with the mask in
			// getORACLEdatestring.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
			return formatter.format(date);
		} catch (Exception e) {
			throw new IllegalArgumentException("日期转换成字符串失败:" + e);
		}
	}

	/**
	 * 将yyyy-mm-dd的日期字符串转换成java.sql.Date
	 * @param dateStr
	 * @return
	 * 如果仍需要使用java.sql.Date 请直接使用java.sql.Date.valueOf
	 */
	@Deprecated
	public static java.sql.Date parseString(String dateStr) {
		// Blank input gives null. Any other text must be yyyy-[m]m-[d]d, or valueOf throws
		// IllegalArgumentException.
		if (dateStr == null || dateStr.trim().equals("")) {
			return null;
		}
		return java.sql.Date.valueOf(dateStr);
	}

	/**
	 * 将yyyy-mm-dd的日期字符串转换成java.sql.Date
	 * @param dateStr
	 * @return
	 */
	public static java.sql.Date parseSqlDate(String dateStr) {
		return parseString(dateStr);
	}

	/**
	 * 将符合指定格式的日期型字符串转换成日期型
	 * 
	 * @param str
	 *            日期类型字符串
	 * @param format
	 *            日期类型字符串的格式
	 * @return
	 */
	public static Date parseDate(String str, String format) {
		if (format == null) {
			throw new IllegalArgumentException("错误的日期格式");
		}
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(format);
			ParsePosition pos = new ParsePosition(0);
			// With a ParsePosition, parse returns null instead of throwing when the text does not
			// match, and it ignores text after the matched part. Callers must handle a null
			// result.
			return formatter.parse(str, pos);
		} catch (Exception e) {
			throw new IllegalArgumentException("错误的日期" + str + " " + e);
		}
	}

	/**
	 * <p>
	 * 参数yyyymmddhhmmss， 日期格式为 yy-mm-dd或yy.mm.dd hh:mi:ss或者yy.mm.dd或者yy-mm-dd。<br>
	 * 'hh:mm:ss'是可选的。<br>
	 * 若'hh:mm:ss'被省略，'<code>00:00:00</code>'是默认值。
	 * </p>
	 * @param yyyymmddhhmmss
	 *            传入的字符串参数
	 * @return java.util.Date
	 */
	public static Date parseDate(String yyyymmddhhmmss) {
		if (yyyymmddhhmmss == null || yyyymmddhhmmss.length() == 0) {
			return null;
		}
		if (yyyymmddhhmmss.indexOf("-") < 0 && yyyymmddhhmmss.indexOf(".") < 0) {
			throw new IllegalArgumentException("错误的日期格式，应该有\"-\"或\".\"作为分隔符");
		}

		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
			// '-' becomes '.' so one pattern serves both separators. A string without ':' gets
			// midnight appended: "2013-11-11" becomes "2013.11.11 00:00:00".
			yyyymmddhhmmss = yyyymmddhhmmss.replace('-', '.');
			if (yyyymmddhhmmss.indexOf(":") < 0) {
				yyyymmddhhmmss += " 00:00:00";
			}

			ParsePosition pos = new ParsePosition(0);
			Date tempDat = formatter.parse(yyyymmddhhmmss, pos);
			// The null check turns a non-matching string into an exception. It is caught below and
			// rewrapped, and the message shows the normalized text rather than the input.
			if (tempDat == null)
				throw new IllegalArgumentException("错误的日期");
			return tempDat;
		} catch (Exception e) {
			throw new IllegalArgumentException("错误的日期:" + yyyymmddhhmmss + " " + e);
		}
	}

	/**
	 * 将日期转换成从oracle中能获取的日期格式
	 * 
	 * @param d
	 * @return
	 */
	public static String getORACLEdatestring(Date d) {
		// The Java pattern of dateToString(Date) and the mask 'yyyy.mm.dd hh24:mi:ss' describe the
		// same layout and must change together.
		return "to_date('" + DateEx.dateToString(d) + "','yyyy.mm.dd hh24:mi:ss')";
	}

	/**
	 * <p>
	 * 参数str, 日期要求格式为yy-mm-dd hh:mi:ss yy.mm.dd hh:mi:ss yy-mm-dd yy.mm.dd
	 * <br>
	 * 'hh:mm:ss'是可选的。<br>
	 * 若'hh:mm:ss'被省略，'<code>00:00:00</code>'是默认值。
	 * </p>
	 * <p>
	 * 当不能解析时，将抛出IllegalArgumentException
	 * </p>
	 * 
	 * @param str
	 *            e.g. '1973.08.02'
	 * @return java.sql.Timestamp
	 */
	public static Timestamp parseTimestamp(String str) {
		try {
			// A null or empty str makes parseDate return null. The resulting NullPointerException
			// is caught, so every failure reaches the caller as IllegalArgumentException.
			return new Timestamp(parseDate(str).getTime());
		} catch (Exception e) {
			throw new IllegalArgumentException("日期为空或格式不正确  " + e);
		}
	}

	/**
	 * 将日期转换成汉语标准中的中文形式
	 * 
	 * @param date
	 * @return 如果日期为2007-03-04 它将返回二零零七年三月四日
	 */
	public static String date2Chinese(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);
		String sYear = "年";
		String sMonth = "月";
		String sDay = "日";
		String[] number = { "零", "一", "二", "三", "四", "五", "六", "七", "八", "九" };
		// Digits are taken from the lowest and prepended, so they end up in reading order: 2007 is
		// processed as 7, 0, 0, 2.
		while (year > 0) {
			int k = year % 10;
			year /= 10;
			sYear = number[k] + sYear;
		}
		if (month <= 9) {
			sMonth = number[month] + sMonth;
		} else {
			// 10 is written as 十 alone; 11 and 12 are 十 followed by one digit.
			if (month == 10) {
				sMonth = "十" + sMonth;
			} else {
				sMonth = "十" + number[month - 10] + sMonth;
			}
		}
		/*
		 * 1-9 一日到九日 10-19 十日到十九日 20-29 二十日到二十九日 30,31 三十日、三十一日
		 */
		if (day <= 9) {
			sDay = number[day] + sDay;
		} else {
			// 15 gives 十五, 20 gives 二十 and 31 gives 三十一; a tens digit of 1 is not written.
			sDay = (day >= 20 ? number[day / 10] : "") + "十" + (day % 10 == 0 ? "" : number[day % 10]) + sDay;
		}
		return sYear + sMonth + sDay;
	}

	/**
	 * 根据传入的日期，返回当天的23:59:59时间点的Date对象
	 * 
	 * @param date
	 */
	public static Date getEndTimeOfDate(Date date) {
		if (date == null) {
			return null;
		}
		try {
			// This formats to the date only and reparses with 23:59:59, so the result has 0
			// milliseconds and uses the default time zone.
			return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(dateToString(date, "yyyy-MM-dd").concat(" 23:59:59"));
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 根据传入的日期，返回当天的23:59:59时间点的字符串
	 * @param date
	 * @return
	 */
	public static String getEndTimeOfDate(String date) {
		if (!StringUtils.hasText(date)) {
			return null;
		}
		// The first 10 characters are taken as yyyy-MM-dd: "2013-11-11 08:00" gives "2013-11-11
		// 23:59:59". Text shorter than 10 characters throws StringIndexOutOfBoundsException.
		return date.substring(0, 10).concat(" 23:59:59");
	}

	/**
	 * 获取本年的第一天
	 * @param date
	 * @return
	 */
	public static Date getFirstDayOfYear(Date date) {
		if (date == null) {
			return null;
		}
		try {
			return (new SimpleDateFormat("yyyy-MM-dd")).parse(getFirstDayOfYear(dateToString(date, "yyyy-MM-dd")));
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	public static String getFirstDayOfYear(String date) {
		if (!StringUtils.hasText(date)) {
			return null;
		}
		// The first four characters are taken as the year: "2013-05-06" gives "2013-01-01".
		if (date.length() < 4) {
			return null;
		}
		return date.substring(0, 4).concat("-01-01");
	}

	/**
	 * 获取本年的最后一天
	 * @param date
	 * @return
	 */
	public static Date getEndDayOfYear(Date date) {
		if (date == null) {
			return null;
		}
		try {
			return (new SimpleDateFormat("yyyy-MM-dd")).parse(getEndDayOfYear(dateToString(date, "yyyy-MM-dd")));
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	public static String getEndDayOfYear(String date) {
		if (!StringUtils.hasText(date)) {
			return null;
		}
		if (date.length() < 4) {
			return null;
		}
		return date.substring(0, 4).concat("-12-31");
	}

	/**
	 * 获得一个月中的第一天
	 * @param date
	 * @return String
	 */
	public static String getFirstDayMonth(String date) {
		// The input needs at least "yyyy-MM": "2013-11-11" gives "2013-11-01".
		return new StringBuffer(date.substring(0, 7)).append("-01").toString();
	}

	/**
	 * 将当前日期格式化成yyyy-MM-dd格式
	 * @return
	 */
	public static String getCurrentDate() {
		return dateToString(new Date(), DATEFORMAT);
	}

	/**
	 * 将当前时间格式化成yyyy-MM-dd HH:mm:ss格式
	 * @return
	 */
	public static String getCurrentDateToSecond() {
		return dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
	}

	public static String getIntervalDate(String dateStr, int field, int amount) {
		try {
			GregorianCalendar gc = new GregorianCalendar();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			// Text that does not begin with a yyyy-MM-dd date makes parse return null, and the
			// failure reaches the caller as a RuntimeException.
			Date date = df.parse(dateStr, new ParsePosition(0));
			gc.setTime(date);
			// Calendar.add clamps to the end of a shorter month: "2013-01-31" plus one MONTH gives
			// "2013-02-28".
			gc.add(field, amount);
			return df.format(gc.getTime());
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * 给日期加上或减去X年，X月，"天"等
	 * @param date 日期
	 * @param field 可以是年Calendar.YEAR、月Calendar.MONTH、天Calendar.DATE
	 * @param value 可以是正数也可以是负数 正数是加，负数是减
	 * @return
	 * @see getIntervalDate
	 * 
	 */
	@Deprecated
	public static Date add(Date date, int field, int value) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// Calendar.add clamps to the end of a shorter month, so 2013-01-31 plus one MONTH gives
		// 2013-02-28 as getIntervalDate(String, ...) does. The time of day is kept.
		c.add(field, value);
		return c.getTime();
	}

	/**
	 * 给日期加上或减去X年，X月，"天"等
	 * @param date 日期
	 * @param field 可以是年Calendar.YEAR、月Calendar.MONTH、天Calendar.DATE
	 * @param value 可以是正数也可以是负数 正数是加，负数是减
	 * @return
	 */
	public static Date getIntervalDate(Date date, int field, int value) {
		return add(date, field, value);
	}

	/**
	 * 获取日期某个单位的数目
	 * @param field
	 * @param date
	 * @return
	 */
	public static int get(int field, Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c.get(field);
	}

	/**
	 * 计算两个时间相隔的天数
	 * @param d1
	 * @param d2
	 * @return
	 */
	public static long getPeriodDate(Date d1, Date d2) {
		// Integer division truncates toward zero: 47 hours apart gives 1, and d1 before d2 gives a
		// negative count.
		return (d1.getTime() - d2.getTime()) / DAY;
	}

	/**
	 * 返回date的年数
	 * @param date
	 * @return
	 */
	public static String getYear(Date date) {
		if (date != null) {
			return new StringBuilder().append(get(Calendar.YEAR, date)).toString();
		}
		return "";
	}

	/**
	 * 获取date所在月和日,返回格式E,g:1 1
	 * @param date
	 * @return
	 * 在需要同时返回月和日的时候，可以直接使用getMonthAndDay方法
	 * @see getMonthAndDay
	 */
	@Deprecated
	public static String getMonthDay(Date date) {
		if (date != null) {
			// Calendar.MONTH is zero-based, hence the + 1.
			return new StringBuilder().append(get(Calendar.MONTH, date) + 1).append(" ").append(get(Calendar.DAY_OF_MONTH, date))
					.toString();
		}
		return "";
	}

	/**
	 * 获取date所在月和日,返回格式Map<String,String>
	 * @param date
	 * @return
	 * Map <String,String>两个值，Month代表月份，Day代表日 ,
	 * 注意月份也是从1开始的，即1代表一月...
	 */
	public static Map<String, String> getMonthAndDay(Date date) {
		Map<String, String> map = new HashMap<String, String>();
		if (date != null) {
			map.put("Month", Integer.toString(get(Calendar.MONTH, date) + 1));
			map.put("Day", Integer.toString(get(Calendar.DAY_OF_MONTH, date)));
			return map;
		}
		// A null date returns null, not an empty map.
		return null;
	}

	/**
	 * 当前时间在当月中的第几周
	 * @return
	 */
	public static int getWeekOfMonth() {
		// Weeks are counted from Monday to Sunday in any locale, and day 1 is always week 1: a month
		// that begins on a Sunday has that day alone as week 1, and its Monday the 2nd starts week 2.
		Calendar calendar = Calendar.getInstance();
		// 一个月的第一天
		if (calendar.get(Calendar.DAY_OF_MONTH) != 1) {
			calendar.setFirstDayOfWeek(Calendar.MONDAY);
			calendar.setMinimalDaysInFirstWeek(1);
			return calendar.get(Calendar.WEEK_OF_MONTH);
		} else {
			return 1;
		}
	}

	/**
	 * 传入时间在当月中的第几周
	 * 
	 * @return
	 */
	public static int getWeekOfMonth(Date date) {
		// Same Monday-to-Sunday weeks as getWeekOfMonth(), applied to the given date.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// 一个月的第一天
		if (calendar.get(Calendar.DAY_OF_MONTH) != 1) {
			calendar.setFirstDayOfWeek(Calendar.MONDAY);
			calendar.setMinimalDaysInFirstWeek(1);
			return calendar.get(Calendar.WEEK_OF_MONTH);
		} else {
			return 1;
		}
	}

	/**
	 * 获取当前星期的星期天
	 * @return
	 */
	public static Date getCurrentWeekday() {
		// The offset leads back to Monday, and six more days reach that week's Sunday: a Wednesday
		// gives -2 + 6 = +4. The format round trip then drops the time.
		int mondayPlus = DateEx.getMondayPlus();
		GregorianCalendar currentDate = new GregorianCalendar();
		currentDate.add(GregorianCalendar.DATE, mondayPlus + 6);
		Date sunday = currentDate.getTime();
		try {
			return (new SimpleDateFormat("yyyy-MM-dd")).parse(DateEx.dateToString(sunday, "yyyy-MM-dd"));
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 获取date所在星期的星期天
	 * @param date
	 * @return
	 */
	public static Date getCurrentWeekday(Date date) {
		// Same arithmetic as getCurrentWeekday(), starting from date instead of today.
		int mondayPlus = DateEx.getMondayPlus(date);
		GregorianCalendar currentDate = new GregorianCalendar();
		currentDate.setTime(date);

		currentDate.add(GregorianCalendar.DATE, mondayPlus + 6);
		Date sunday = currentDate.getTime();
		try {
			return (new SimpleDateFormat("yyyy-MM-dd")).parse(DateEx.dateToString(sunday, "yyyy-MM-dd"));
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 获取当前日期到所在星期的星期一相差的天数
	 * @return
	 */
	private static int getMondayPlus() {
		Calendar cd = Calendar.getInstance();
		// 获得今天是一周的第几天，星期天是第一天，星期一是第二天......
		int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK) - 1; // 因为按中国礼拜一作为第一天所以这里减1
		if (dayOfWeek == 0) {
			return -6;
		} else {
			return 1 - dayOfWeek;
		}
	}

	/**
	 * 获取date到所在星期的星期一相差的天数
	 * @param date
	 * @return
	 */
	public static int getMondayPlus(Date date) {
		Calendar cd = Calendar.getInstance();
		cd.setTime(date);
		// 获得今天是一周的第几天，星期天是第一天，星期一是第二天......
		int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK) - 1; // 因为按中国礼拜一作为第一天所以这里减1
		// For Monday through Saturday the offset is 0, -1, ... -5, and for Sunday -6, counting back
		// to the Monday of a week that starts on Monday.
		if (dayOfWeek == 0) {
			return -6;
		} else {
			return 1 - dayOfWeek;
		}
	}

	/**
	 * 获取date所在星期的星期一的日期
	 * 
	 * @param date
	 * @return Date
	 */
	public static Date getMondayOFWeek(Date date) {
		GregorianCalendar currentDate = new GregorianCalendar();
		currentDate.setTime(date);
		// This goes to the 1st of the month, moves forward (week - 1) * 7 days, then back to that
		// day's Monday. Under a Sunday-first locale, 2013-11-13 is week 3. So 2013-11-01 plus 14
		// days is Friday 2013-11-15, and four days back gives Monday 2013-11-11 at midnight.
		int week = DateEx.getWeekOfMonth(date);
		String year = "" + currentDate.get(Calendar.YEAR);
		String month = (currentDate.get(Calendar.MONTH) + 1) + "";
		if (month.length() < 2) {
			month = '0' + month;
		}
		String firstDayOfMonth = year + "-" + month + "-01";
		String temp = DateEx.getIntervalDate(firstDayOfMonth, Calendar.DATE, (week - 1) * 7);
		Date tempDate = parseDate(temp, "yyyy-MM-dd");
		currentDate.setTime(tempDate);
		int mondayPlus = getMondayPlus(tempDate);
		currentDate.add(GregorianCalendar.DATE, mondayPlus);
		return currentDate.getTime();
	}

	/**
	 * 获取一个长list of String 年度
	 * @param date 基准时间
	 * @param before 基准时间往前推before年
	 * @param after 基准时间往后推after年
	 * @return
	 */
	public static List<String> getYears(Date date, int before, int after) {

		List<String> list = new ArrayList<String>();
		if (date != null) {
			int yy = Integer.valueOf(getYear(date));
			// The base year counts toward before: 2013 with before 3 and after 2 gives 2011 to
			// 2015. A null date gives an empty list.
			for (int i = yy - before + 1; i <= yy + after; i++) {
				list.add(String.valueOf(i));
			}
			return list;
		}
		return list;
	}

	/**
	 * 获取默认的业务日期(下个月的1号的前一天)
	 * @return
	 * @Deprecated 更有意义的函数名getLastDayOfMonth() 替代此函数
	 */
	@Deprecated
	public static Date getDefaultDay() {
		return DateEx.getLastDayOfMonth();

	}

	/**
	 * 获取当前月最后一天
	 * 
	 * @return
	 */
	public static Date getLastDayOfMonth() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar lastDate = Calendar.getInstance();
		// Same order as getLastDayOfMonth(Date): day 1 first, then the month, then one day back.
		lastDate.set(Calendar.DATE, 1);// 设为当前月的1号
		lastDate.add(Calendar.MONTH, 1);// 加一个月
		lastDate.add(Calendar.DATE, -1);// 减一天
		try {
			return sdf.parse(sdf.format(lastDate.getTime()));
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 获取默认的时间(传入月的下个月的1号的前一天)
	 * @return
	 * @Deprecated 更有意义的函数名getLastDayOfMonth() 替代此函数
	 */
	@Deprecated
	public static Date getDefaultDay(Date date) {
		return getLastDayOfMonth(date);
	}

	/**
	 * <p>
	 * 获取传入月的最后一天
	 * </p>
	 * <p>
	 * <i>比如：2013-11-11所在月的最后一天是2013-11-30</i>
	 * </p>
	 * @return
	 */
	public static Date getLastDayOfMonth(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar lastDate = Calendar.getInstance();
		lastDate.setTime(date);
		// The day is set to 1 before the month is added, so the add never clamps. 2013-01-31
		// becomes 2013-01-01, then 2013-02-01, and minus one day gives 2013-01-31. Adding the
		// month first would give 2013-02-28 and then 2013-02-27.
		lastDate.set(Calendar.DATE, 1);// 设为当前月的1号
		lastDate.add(Calendar.MONTH, 1);// 加一个月
		lastDate.add(Calendar.DATE, -1);// 减一天
		try {
			// The format and reparse with yyyy-MM-dd drop the time of day, so the result is at
			// midnight.
			return sdf.parse(sdf.format(lastDate.getTime()));
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 获得当前星期的星期一的日期
	 * @return Date
	 */
	public static Date getMondayOFWeek() {
		GregorianCalendar currentDate = new GregorianCalendar();
		// Same steps as getMondayOFWeek(Date), applied to today.
		int week = DateEx.getWeekOfMonth();
		String year = "" + currentDate.get(Calendar.YEAR);
		String month = (currentDate.get(Calendar.MONTH) + 1) + "";
		if (month.length() < 2) {
			month = '0' + month;
		}
		String firstDayOfMonth = year + "-" + month + "-01";
		String temp = DateEx.getIntervalDate(firstDayOfMonth, Calendar.DATE, (week - 1) * 7);
		Date tempDate = parseDate(temp, "yyyy-MM-dd");
		currentDate.setTime(tempDate);
		int mondayPlus = getMondayPlus(tempDate);
		currentDate.add(GregorianCalendar.DATE, mondayPlus);
		return currentDate.getTime();
	}

	/**
	 * 获取当前日期所在的季度 <br>
	 * 比如 当前日期为2013-12-12 返回 4<br>
	 * @return
	 */
	public static String getQuarterOfYear() {
		Map<String, String> map = DateEx.getMonthAndDay(DateEx.parseDate(DateEx.getCurrentDate(), "yyyy-MM-dd"));
		String month = map.get("Month");
		Integer quarterInt = Integer.parseInt(month);
		String quarterString = "";
		for (int i = 1; i <= 4; i++) {
			// The first quarter whose last month 3 * i reaches the month wins: month 4 gives 2,
			// and month 12 gives 4.
			if (3 * i >= quarterInt) {
				quarterString = String.valueOf(i);
				break;
			}
		}
		return quarterString;
	}

	/**
	 * 获取指定时间所在的季度 <br>
	 * 比如 2013-12-12 返回 4 <br>
	 * @param date 日期字符串
	 * @param format 日期字符串的格式
	 * @return
	 */
	public static String getQuarterOfYear(String date, String format) {
		Map<String, String> map = DateEx.getMonthAndDay(DateEx.parseDate(date, format));
		String month = map.get("Month");
		Integer quarterInt = Integer.parseInt(month);
		String quarterString = "";
		for (int i = 1; i <= 4; i++) {
			if (3 * i >= quarterInt) {
				quarterString = String.valueOf(i);
				break;
			}
		}
		return quarterString;
	}

	/**
	 * 获取当前年度指定季度的第一天 <br>
	 * 比如 季度2 返回为 当前年度-04-01 <br>
	 * <p>
	 * 返回格式为yyyy-MM-dd
	 * </p>
	 * @return
	 */
	public static String getFirstDayOfQuarter(String quarter) {
		if (quarter == null || "".equals(quarter)) {
			throw new RuntimeException("参数错误");
		}
		if (Integer.parseInt(quarter) > 4) {
			throw new RuntimeException("quarter季度必须小于4");
		}
		Calendar cal = Calendar.getInstance();
		String day = "01";
		// Quarter q starts in month 3q - 2 (1, 4, 7 or 10), padded to two digits. The year is
		// always the current one.
		String month = String.valueOf(Integer.parseInt(quarter) * 3 - 2);
		if (month.length() == 1) {
			month = "0" + month;
		}
		String year = String.valueOf(cal.get(Calendar.YEAR));
		String dateString = year + "-" + month + "-" + day;
		return dateString;
	}

	/**
	 * 获取当前年度指定季度的第一天 <br>
	 * 比如 季度2 返回为 当前年度的4月1日 <br>
	 * <p>
	 * 返回格式为传入参数
	 * </p>
	 * @return
	 */
	public static String getFirstDayOfQuarter(String quarter, String format) {
		if (quarter == null || "".equals(quarter)) {
			throw new RuntimeException("参数错误");
		}
		if (Integer.parseInt(quarter) > 4) {
			throw new RuntimeException("quarter季度必须小于4");
		}
		Calendar cal = Calendar.getInstance();
		String day = "01";
		String month = String.valueOf(Integer.parseInt(quarter) * 3 - 2);
		if (month.length() == 1) {
			month = "0" + month;
		}
		String year = String.valueOf(cal.get(Calendar.YEAR));
		String dateString = year + "-" + month + "-" + day;
		return dateToString(parseDate(dateString, "yyyy-MM-dd"), format);
	}

	/**
	 * 返回两个时间之间的所有日期
	 * @param start
	 * @param end
	 * @param dateFormat
	 * @return
	 * @throws Exception
	 */
	public static List<String> getDatesFrom2Day(String start, String end, String dateFormat) throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		List<String> list = new ArrayList<String>();

		// parse(String) throws ParseException when start or end cannot be read. The loop includes
		// end itself, and a start after end gives an empty list.
		Date date_start = sdf.parse(start);
		Date date_end = sdf.parse(end);

		Calendar cd = Calendar.getInstance();
		for (Date date = date_start; date.getTime() <= date_end.getTime(); date = cd.getTime()) {
			list.add(sdf.format(date));
			// Stepping with Calendar.add keeps the wall-clock time of day from one date to the
			// next.
			cd.setTime(date);
			cd.add(Calendar.DAY_OF_MONTH, 1); // 增加一天
		}

		return list;
	}

	/**
	 * 返回两个时间之间的所有日期
	 * @param start
	 * @param end
	 * @return
	 * @throws Exception
	 */
	public static List<String> getDatesFrom2Day(String start, String end) throws Exception {
		return getDatesFrom2Day(start, end, DateEx.DATEFORMAT);
	}

}
