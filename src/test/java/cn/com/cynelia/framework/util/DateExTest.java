/*
 * Checks the DateEx helpers for formatting and parsing dates, finding day, month, year and quarter
 * bounds, date arithmetic, weeks, and Chinese and Oracle forms. The default locale is switched to
 * US for the class and restored afterwards, because the week results depend on which day the
 * locale starts its week.
 */
package cn.com.cynelia.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class DateExTest {

	/**
	 * Keeps the default locale from before the class runs so restoreLocale can put it back.
	 */
	private static Locale locale;

	/**
	 * The last day of a 31-day month, so adding a month has to clamp the day.
	 */
	private final Date jan31 = DateEx.parseDate("2013-01-31");

	@BeforeClass
	public static void sundayFirstWeeks() {
		locale = Locale.getDefault();
		// US weeks start on Sunday, and the week-of-month counts in findsWeeks assume this.
		Locale.setDefault(Locale.US);
	}

	@AfterClass
	public static void restoreLocale() {
		Locale.setDefault(locale);
	}

	@Test
	public void formatsDates() {
		Date date = DateEx.parseDate("1973-08-02");
		// Without a pattern the output uses dots and includes the time; DATEFORMAT gives the date
		// only, and a Timestamp is accepted because it is a Date.
		assertEquals("1973.08.02 00:00:00", DateEx.dateToString(date));
		assertEquals("1973-08-02", DateEx.dateToString(new Timestamp(date.getTime()), DateEx.DATEFORMAT));
		// The cast picks the Date overload; a null date gives null.
		assertNull(DateEx.dateToString((Date) null));
		assertTrue(DateEx.getCurrentDateToSecond().startsWith(DateEx.getCurrentDate()));
		try {
			// An invalid pattern makes dateToString throw IllegalArgumentException.
			DateEx.dateToString(date, "qq");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void parsesDates() {
		// Dotted and dashed input both parse to the same midnight, which dateFormat shows with its
		// time part.
		Date midnight = DateEx.parseDate("2013.11.11");
		assertEquals("2013-11-11 00:00:00", DateEx.dateToString(midnight, DateEx.dateFormat));
		assertEquals(midnight, DateEx.parseDate("2013-11-11"));
		assertEquals(midnight, DateEx.parseDate("2013-11-11", DateEx.DATEFORMAT));
		assertEquals(midnight.getTime(), DateEx.parseTimestamp("2013-11-11").getTime());
		assertEquals(java.sql.Date.valueOf("2013-11-11"), DateEx.parseSqlDate("2013-11-11"));
		// Empty or blank input gives null from parseDate and parseSqlDate, while parseTimestamp
		// throws on an empty string.
		assertNull(DateEx.parseDate(""));
		assertNull(DateEx.parseSqlDate(" "));
		// Input without separators, or with letters instead of digits, is rejected with
		// IllegalArgumentException.
		for (String bad : new String[] { "20131111", "abc-def" }) {
			try {
				DateEx.parseDate(bad);
				fail(bad);
			} catch (IllegalArgumentException expected) {
			}
		}
		try {
			DateEx.parseTimestamp("");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void writesOracleLiteral() {
		assertEquals("to_date('2013.01.31 00:00:00','yyyy.mm.dd hh24:mi:ss')", DateEx.getORACLEdatestring(jan31));
	}

	@Test
	public void writesDateInChinese() {
		// The year is written digit by digit, and the month and day as Chinese numbers; month 10
		// and day 15 cover the tens forms.
		assertEquals("二零一三年十二月三十一日", DateEx.date2Chinese(DateEx.parseDate("2013-12-31")));
		assertEquals("二零一三年十月十五日", DateEx.date2Chinese(DateEx.parseDate("2013-10-15")));
	}

	@Test
	public void findsBoundsOfDayMonthAndYear() {
		assertEquals(jan31, DateEx.getLastDayOfMonth(jan31));
		assertEquals(DateEx.getLastDayOfMonth(new Date()), DateEx.getLastDayOfMonth());
		// The end of the day is 23:59:59; the String overload also accepts input with hours and
		// minutes and returns formatted text.
		assertEquals(DateEx.parseDate("2013-01-31 23:59:59"), DateEx.getEndTimeOfDate(jan31));
		assertEquals("2013-11-11 23:59:59", DateEx.getEndTimeOfDate("2013-11-11 08:00"));
		assertEquals(DateEx.parseDate("2013-01-01"), DateEx.getFirstDayOfYear(jan31));
		assertEquals(DateEx.parseDate("2013-12-31"), DateEx.getEndDayOfYear(jan31));
		assertEquals("2013-11-01", DateEx.getFirstDayMonth("2013-11-11"));
	}

	@Test
	public void addsToDates() throws Exception {
		// 2013 is not a leap year, so one month after January 31 is clamped to February 28, in
		// both the String and Date forms.
		assertEquals("2013-02-28", DateEx.getIntervalDate("2013-01-31", Calendar.MONTH, 1));
		assertEquals(DateEx.parseDate("2013-02-28"), DateEx.getIntervalDate(jan31, Calendar.MONTH, 1));
		assertEquals(31, DateEx.get(Calendar.DAY_OF_MONTH, jan31));
		// The later date comes first, and the difference counts days across the month end:
		// February 28 to March 2 is 2.
		assertEquals(2, DateEx.getPeriodDate(DateEx.parseDate("2013-03-02"), DateEx.parseDate("2013-02-28")));
		// Both end days are included, and the list crosses the month boundary in order.
		assertEquals(Arrays.asList("2013-02-27", "2013-02-28", "2013-03-01", "2013-03-02"),
				DateEx.getDatesFrom2Day("2013-02-27", "2013-03-02"));
		assertEquals(Arrays.asList("2011", "2012", "2013", "2014", "2015"), DateEx.getYears(jan31, 3, 2));
	}

	@Test
	public void findsWeeks() {
		Date wednesday = DateEx.parseDate("2013-11-13");
		// In November 2013 the 1st is a Friday, so with Sunday-first weeks the 13th falls in week
		// 3 (1–2, 3–9, 10–16).
		assertEquals(3, DateEx.getWeekOfMonth(wednesday));
		assertEquals(1, DateEx.getWeekOfMonth(DateEx.parseDate("2013-12-01")));
		// The offset from Wednesday back to Monday is -2; the week runs from Monday the 11th to
		// Sunday the 17th.
		assertEquals(-2, DateEx.getMondayPlus(wednesday));
		assertEquals(DateEx.parseDate("2013-11-11"), DateEx.getMondayOFWeek(wednesday));
		assertEquals(DateEx.parseDate("2013-11-17"), DateEx.getCurrentWeekday(wednesday));
		// A Sunday ends its week: 2013-12-01 belongs to the week of Monday 2013-11-25.
		Date sunday = DateEx.parseDate("2013-12-01");
		assertEquals(-6, DateEx.getMondayPlus(sunday));
		assertEquals(DateEx.parseDate("2013-11-25"), DateEx.getMondayOFWeek(sunday));
		assertEquals(sunday, DateEx.getCurrentWeekday(sunday));
		// December 1 is a Sunday, so December 2 already falls in week 2 under Sunday-first weeks.
		assertEquals(2, DateEx.getWeekOfMonth(DateEx.parseDate("2013-12-02")));
		Date today = new Date();
		// Each no-argument version matches its overload called with today.
		assertEquals(DateEx.getWeekOfMonth(today), DateEx.getWeekOfMonth());
		assertEquals(DateEx.getMondayOFWeek(today), DateEx.getMondayOFWeek());
		assertEquals(DateEx.getCurrentWeekday(today), DateEx.getCurrentWeekday());
	}

	@Test
	public void findsQuarters() {
		assertEquals("4", DateEx.getQuarterOfYear("2013-12-12", DateEx.DATEFORMAT));
		// The first day of April is already in quarter 2.
		assertEquals("2", DateEx.getQuarterOfYear("2013-04-01", DateEx.DATEFORMAT));
		assertEquals(DateEx.getQuarterOfYear(DateEx.getCurrentDate(), DateEx.DATEFORMAT), DateEx.getQuarterOfYear());
		String year = DateEx.getYear(new Date());
		// The quarter start uses the current year, and an optional pattern such as yyyyMMdd
		// changes its format.
		assertEquals(year + "-04-01", DateEx.getFirstDayOfQuarter("2"));
		assertEquals(year + "0401", DateEx.getFirstDayOfQuarter("2", DateEx.yyyyMMdd));
		// An empty quarter or one outside 1 to 4 throws a RuntimeException.
		for (String bad : new String[] { "", "5" }) {
			try {
				DateEx.getFirstDayOfQuarter(bad);
				fail(bad);
			} catch (RuntimeException expected) {
			}
		}
	}

	@Test
	public void readsYearMonthAndDay() {
		assertEquals("2013", DateEx.getYear(jan31));
		// The month has no leading zero and is separated from the day by a space; the map uses the
		// keys Month and Day.
		assertEquals("1 31", DateEx.getMonthDay(jan31));
		Map<String, String> monthAndDay = DateEx.getMonthAndDay(jan31);
		assertEquals("1", monthAndDay.get("Month"));
		assertEquals("31", monthAndDay.get("Day"));
		// A null date gives empty strings from the String methods but null from the map method.
		assertEquals("", DateEx.getYear(null));
		assertEquals("", DateEx.getMonthDay(null));
		assertNull(DateEx.getMonthAndDay(null));
	}
}
