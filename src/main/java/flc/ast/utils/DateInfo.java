/*
 * Converts a Gregorian date to its lunar month, day and leap flag once, in the constructor, and
 * keeps only those three values for toString. Both the date and each lunar new year become
 * whole-day numbers, so their difference is a day count that is then used up month by month.
 */
package flc.ast.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import lunar.LunarTable;

/**
 * The Chinese lunar date of a day (1900-01-31 to the end of 2100), computed from
 * {@link LunarTable}; {@link #toString()} gives it in Chinese, e.g. "正月初一" or "闰四月十五".
 */
public class DateInfo {
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    private final int lunarMonth;
    private final int lunarDay;
    private final boolean leapMonth;

    public DateInfo(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Day fields come from the default time zone but are counted as a UTC day number, so a
        // daylight-saving shift cannot change the count.
        long day = dayNumber(year, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        int index = year - 1900;
        // A date before that year's lunar new year belongs to the previous lunar year; for
        // example, a day in January 2000 before it uses index 99.
        if (index >= 0 && index < LunarTable.lunarInfo.length && day < newYearDay(index)) {
            index--;
        }
        if (index < 0 || index >= LunarTable.lunarInfo.length) {
            throw new IllegalArgumentException("No lunar data for " + date);
        }
        int info = LunarTable.lunarInfo[index];
        int leap = info >> 20 & 0xf;
        int offset = (int) (day - newYearDay(index));
        int month = 1;
        boolean inLeap = false;
        // Month lengths are bits of info. After the leap month number has run once, inLeap makes
        // that month run again with its leap length before month advances. Example: offset 40 with
        // a 30-day first month leaves offset 10 in month 2, giving lunarDay 11.
        while (offset >= monthDays(info, month, inLeap)) {
            offset -= monthDays(info, month, inLeap);
            if (!inLeap && month == leap) {
                inLeap = true;
            } else {
                inLeap = false;
                month++;
            }
        }
        lunarMonth = month;
        lunarDay = offset + 1;
        leapMonth = inLeap;
    }

    private static int monthDays(int info, int month, boolean leap) {
        int bit = leap ? 0x80 : 1 << (20 - month);
        return (info & bit) != 0 ? 30 : 29;
    }

    private static long newYearDay(int index) {
        int info = LunarTable.lunarInfo[index];
        return dayNumber(1900 + index, info >> 5 & 3, info & 0x1f);
    }

    private static long dayNumber(int year, int month, int day) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month - 1, day);
        return utc.getTimeInMillis() / MILLIS_PER_DAY;
    }

    @Override
    public String toString() {
        String dayText;
        if (lunarDay <= 10) {
            dayText = "初" + NUMBERS[lunarDay - 1];
        } else if (lunarDay < 20) {
            dayText = "十" + NUMBERS[lunarDay - 11];
        } else if (lunarDay == 20) {
            dayText = "二十";
        } else if (lunarDay < 30) {
            dayText = "廿" + NUMBERS[lunarDay - 21];
        } else {
            dayText = "三十";
        }
        return (leapMonth ? "闰" : "") + MONTH_NAMES[lunarMonth - 1] + "月" + dayText;
    }
}
