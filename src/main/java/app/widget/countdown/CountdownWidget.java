/*
 * Renders home-screen countdown widgets. For one widget instance, update picks one of eight
 * layouts by style, or a ninth for any other value, and reads that layout's title and target date
 * from AppSpUtils.sp. It substitutes a built-in title or date when either stored value is empty.
 * parseDate turns the stored date into a LocalDate, and the day count from today is formatted by
 * DateFormatter.formatDays, then drawn as plain text or as a bitmap in an asset font through
 * BitmapUtil. Style 2 with no saved date first derives a year-month-day from LunarTable, and every
 * branch ends by handing its RemoteViews to AppWidgetManager for appWidgetId.
 */
package app.widget.countdown;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;

import util.DateFormatter;
import flc.ast.R;
import lunar.LunarTable;
import flc.ast.utils.AppSpUtils;
import stark.common.basic.utils.BitmapUtil;

/**
 * A widget whose look is fixed at construction by style; appWidgetId is passed to
 * CountdownWidgetModel and names the one instance that update redraws.
 */
public final class CountdownWidget extends CountdownWidgetModel {
    /**
     * Selects the branch in update: values 0 to 7 each have their own layout and key_countdownN
     * preference keys, and any other value falls to the default layout.
     */
    public final int style;
    /**
     * style is not range-checked here; an out-of-range value is accepted and later renders the
     * default layout.
     */
    public CountdownWidget(int appWidgetId, int style) {
        super(appWidgetId);
        this.style = style;
    }
    /**
     * A saved countdown date as a day: "yyyy-M-d" (a picked date or the lunar New Year's Eve) is
     * that day; "M-d" (the defaults, no year) is its next occurrence from today.
     */
    private static LocalDate parseDate(String date) {
        // Splitting on "-" gives three parts for a full date and two for a month-day. A single
        // part fails at parts[1] with ArrayIndexOutOfBoundsException, four or more parts take the
        // month-day path with only the first two read, and non-numeric parts throw
        // NumberFormatException.
        String[] parts = date.split("-");
        if (parts.length == 3) {
            // A full date is returned as stored even when it has already passed, so callers can
            // receive a negative count; an impossible day makes LocalDate.of throw
            // DateTimeException.
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        }
        // Only the month-day form reads the clock, so a full date parses to the same day whatever
        // today is.
        LocalDate today = LocalDate.now();
        MonthDay monthDay = MonthDay.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        // MonthDay.atYear moves "2-29" to February 28 in a year that is not a leap year.
        LocalDate day = monthDay.atYear(today.getYear());
        // Today is not before today, so a month-day equal to today returns today and the count
        // becomes 0. Only a day already passed rolls to next year, which keeps the target from
        // today up to at most 365 days ahead.
        return day.isBefore(today) ? monthDay.atYear(today.getYear() + 1) : day;
    }

    @Override
    public final void update(Context context) {
        // Each case repeats one pattern: read the title and date keys for that style, fall back
        // when a value is empty, compute daysUntil, draw, then push the views.
        switch (style){
            case 0:
            {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_countdown1);
                String countdown_1_text = AppSpUtils.sp.getString("key_countdown1_text","距离生日");
                String countdown_1_data = AppSpUtils.sp.getString("key_countdown1_date","");
                if(TextUtils.isEmpty(countdown_1_text)){
                    countdown_1_text = context.getString(R.string.about_distance_birthday);
                }
                // "10-1" carries no year, so parseDate resolves it to the next October 1 counted
                // from today.
                if(TextUtils.isEmpty(countdown_1_data)){
                    countdown_1_data = "10-1";
                }
                views.setTextViewText(R.id.tv_52_title,countdown_1_text);
                LocalDate now = null,birthday = null;
                // daysUntil stays 0 below API 26, because java.time and parseDate are only reached
                // inside the version check; those devices always show a zero count.
                long daysUntil = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    now = LocalDate.now();
                    birthday = parseDate(countdown_1_data);
                    //判断是否为同一天
                    if (now.getYear() == birthday.getYear() && now.getDayOfYear() == birthday.getDayOfYear()) {
                        daysUntil = 0;
                    } else {
                        // For a month-day target this lies between 0 and 365; a full date already
                        // passed yields a negative value, which is passed to formatDays unchanged.
                        daysUntil = ChronoUnit.DAYS.between(now, birthday);
                    }
                }
                StringBuilder sb = new StringBuilder();
                String daysUntilStr = DateFormatter.formatDays(daysUntil,"天",sb);
                String ttf = "font/ziti6.ttf";
                // Drawing the count into a Bitmap lets it use the asset font file; it is shown in
                // black at size 30 in the image view tv_52_text.
                Bitmap bmp2 = BitmapUtil.text2BmpWithAssetFont(context,daysUntilStr, Color.BLACK,30,ttf);
                views.setImageViewBitmap(R.id.tv_52_text,bmp2);
                // Nothing on screen changes until this call, which replaces the views for this
                // appWidgetId only.
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views);
            }
                break;
            case 1:
            {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_countdown2);
                String countdown_2_text = AppSpUtils.sp.getString("key_countdown2_text","距离国庆节");
                String countdown_2_data = AppSpUtils.sp.getString("key_countdown2_date","");
                if(TextUtils.isEmpty(countdown_2_text)){
                    countdown_2_text = context.getString(R.string.about_distance_national_holiday);
                }
                if(TextUtils.isEmpty(countdown_2_data)){
                    countdown_2_data = "10-1";
                }
                // The weekday and month-day strings describe the current time, not the target
                // date; both are drawn as bitmaps further down.
                String week_str = DateFormatter.formatNow("EEEE");
                String md = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日"));
                views.setTextViewText(R.id.tv_53_title,countdown_2_text);
                LocalDate now = null,birthday = null;
                long daysUntil = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    now = LocalDate.now();
                    birthday = parseDate(countdown_2_data);
                    // There is no separate same-day branch here; DAYS.between returns 0 when both
                    // dates are equal.
                    daysUntil = ChronoUnit.DAYS.between(now, birthday);
                }
                StringBuilder sb = new StringBuilder();
                String daysUntilStr = DateFormatter.formatDays(daysUntil,"天",sb);
                String ttf1 = "font/ziti5.ttf";
                // "#50ffffff" is read as ARGB, alpha 0x50 over white, so the count is drawn
                // translucent at size 42.
                Bitmap bmp2 = BitmapUtil.text2BmpWithAssetFont(context,daysUntilStr, Color.parseColor("#50ffffff"),42,ttf1);
                views.setImageViewBitmap(R.id.tv_53_text, bmp2);
                Bitmap bmp3 = BitmapUtil.text2BmpWithAssetFont(context,week_str,Color.parseColor("#ffffff"),15,ttf1);
                views.setImageViewBitmap(R.id.tv_53_weekday, bmp3);
                Bitmap bmp4 = BitmapUtil.text2BmpWithAssetFont(context,md,Color.parseColor("#ffffff"),15,ttf1);
                views.setImageViewBitmap(R.id.tv_53_date, bmp4);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views);
            }
            break;
            case 2:
            {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_countdown3);
                String countdown_3_text = AppSpUtils.sp.getString("key_countdown3_text","除夕还有");
                String countdown_3_data = AppSpUtils.sp.getString("key_countdown3_date", "");
                if(TextUtils.isEmpty(countdown_3_text)){
                    countdown_3_text = context.getString(R.string.about_distance_except_lunar_year_text);
                }
                if(TextUtils.isEmpty(countdown_3_data)){
                    //未设置日期时，由农历数据表推算除夕的公历月-日
                    String nowYear = DateFormatter.formatNow("yyyy");
                    int currentYear = Integer.parseInt(nowYear);
                    // year starts as the next calendar year, and the roll-over check below may
                    // move it on to currentYear + 2.
                    int year = currentYear + 1;
                    int nextYear = Integer.parseInt(nowYear) + 1;
                    // Gregorian leap test on the next year; it only matters in the leap-month
                    // check, when leapMonth equals 12.
                    boolean leapYear = nextYear % 4 == 0 && nextYear % 100 != 0 || nextYear % 400 == 0;
                    // When next year falls outside 1900 to 2099 the update throws instead of
                    // rendering; the check runs before the table is read.
                    if (year < 1900 || year > 2099) {
                        throw new IllegalArgumentException("Illegal lunar date, must be like that:\n\tyear : 1900~2099\n\tmonth : 1~12\n\tday : 1~30");
                    }
                    int[] lunarInfo = LunarTable.lunarInfo;
                    // Picks the current year's entry, with 1900 at index 1; index 0 is not read by
                    // this code.
                    int index = currentYear - 1899;
                    int info = lunarInfo[index];
                    // springDay is the low five bits of the entry. offset begins one below it, or
                    // at springDay + 30 when bits 5 and 6 read 2; for low bits of 5 that gives 4
                    // or 35.
                    int springDay = info & 0x1f;
                    int offset = springDay - 1;
                    if ((info & 0x60) >> 5 == 2) {
                        offset = springDay + 30;
                    }
                    // Months 1 to 11 each add 29 or 30 by testing one bit. The shift binds tighter
                    // than &, and the subtraction tighter than the shift, so the mask is 524288 >>
                    // (month - 1), walking from bit 19 down to bit 9; with all eleven bits clear
                    // the loop adds 319.
                    for (int month = 1; month < 12; month++) {
                        if ((lunarInfo[index] & 524288 >> month - 1) == 0) {
                            offset += 29;
                        } else {
                            offset += 30;
                        }
                    }
                    // This is the result when no leap-month change applies.
                    int dayOfYear = offset + 30;
                    int yearInfo = lunarInfo[index];
                    // leapMonth is bits 20 to 23 of the entry. A nonzero value below 12, or
                    // exactly 12 with leapYear true, replaces the sum with offset + 59 when bit 8
                    // is clear, or with offset + 60 when it is set.
                    int leapMonth = (0xf00000 & yearInfo) >> 20;
                    if (leapMonth != 0 && (12 > leapMonth || 12 == leapMonth && leapYear)) {
                        if ((yearInfo & 0x100) == 0) {
                            dayOfYear = offset + 59;
                        } else {
                            dayOfYear = offset + 60;
                        }
                    }
                    // A day past the year's length rolls into currentYear + 2, taking off 366 when
                    // the new year leaves remainder 1 mod 4 and 365 otherwise. For example, 370 in
                    // a year with remainder 1 becomes day 5 of the following year.
                    if (dayOfYear > 366 || year % 4 != 0 && dayOfYear > 365) {
                        year = currentYear + 2;
                        if (year % 4 == 1) {
                            dayOfYear -= 366;
                        } else {
                            dayOfYear -= 365;
                        }
                    }
                    // solarDate holds year, month and day at indexes 0, 1 and 2; month and day
                    // come from the search below, and the year is written after it.
                    int[] solarDate = new int[3];
                    int[] daysThroughMonth = LunarTable.daysThroughMonth;
                    int month = 1;
                    // Walks forward to the first month whose running total daysBefore reaches
                    // dayOfYear; in a year divisible by 4 that total is one higher for every month
                    // after February.
                    while (month < 13) {
                        int daysBefore = daysThroughMonth[month];
                        int yearMod = year % 4;
                        if (yearMod == 0 && month > 2) {
                            daysBefore++;
                        }
                        // In a year divisible by 4, a dayOfYear one past February's total is taken
                        // as the leap day: with a total of 59 and dayOfYear 60, the month is 2 and
                        // the day 60 - 31 = 29.
                        if (yearMod == 0 && month == 2 && daysBefore + 1 == dayOfYear) {
                            solarDate[1] = month;
                            dayOfYear -= 31;
                            solarDate[2] = dayOfYear;
                            break;
                        }
                        if (daysBefore < dayOfYear) {
                            month++;
                            continue;
                        }
                        solarDate[1] = month;
                        // previousAdjusted is the running total of the month before, raised by the
                        // same extra day after February, so dayOfYear minus it is the day of the
                        // month: 36 against a previous total of 31 gives day 5.
                        int previous = daysThroughMonth[month - 1];
                        int previousAdjusted;
                        if (yearMod == 0 && month > 2) {
                            previousAdjusted = previous + 1;
                        } else {
                            previousAdjusted = previous;
                        }
                        if (dayOfYear > previousAdjusted) {
                            solarDate[2] = dayOfYear - previousAdjusted;
                        } else if (dayOfYear == previousAdjusted) {
                            if (yearMod == 0 && month == 2) {
                                solarDate[2] = daysThroughMonth[month] - previous + 1;
                            } else {
                                solarDate[2] = daysThroughMonth[month] - previous;
                            }
                        } else {
                            solarDate[2] = dayOfYear;
                        }
                        break;
                    }
                    // The year is written last, so it reflects any roll-over to currentYear + 2.
                    solarDate[0] = year;
                    // Kept as "Y-M-D" without zero padding, for example "2027-2-5", so the
                    // computed year is the one counted to.
                    countdown_3_data = solarDate[0]+"-"+solarDate[1]+"-"+solarDate[2];
                }
                String md = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
                views.setTextViewText(R.id.tv_54_title,countdown_3_text);
                LocalDate now = null,birthday = null;
                long daysUntil = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    now = LocalDate.now();
                    birthday = parseDate(countdown_3_data);
                    // The derived value carries a year, so parseDate counts to that exact day
                    // without rolling it forward; a stored month-day for this style would still
                    // roll.
                    daysUntil = ChronoUnit.DAYS.between(now, birthday);
                }
                StringBuilder sb = new StringBuilder();
                String daysUntilStr = DateFormatter.formatDays(daysUntil,"天",sb);
                String ttf1 = "font/ziti4.otf";
                Bitmap bmp2 = BitmapUtil.text2BmpWithAssetFont(context,daysUntilStr,Color.BLACK,40,ttf1);
                views.setImageViewBitmap(R.id.tv_54_text, bmp2);
                // Today's date as yyyy.MM.dd is shown as plain text, wrapped in dashes.
                views.setTextViewText(R.id.tv_54_date, "-"+md+"-");
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views);
            }
            break;
            case 3:
            {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_countdown4);
                String countdown_4_text = AppSpUtils.sp.getString("key_countdown4_text","距离情人节");
                String countdown_4_data = AppSpUtils.sp.getString("key_countdown4_date","");
                if(TextUtils.isEmpty(countdown_4_text)){
                    countdown_4_text = context.getString(R.string.about_distance_lovers_festival);
                }
                if(TextUtils.isEmpty(countdown_4_data)){
                    // "2-14" has no year, so the count runs to the next February 14 from today.
                    countdown_4_data = "2-14";
                }
                views.setTextViewText(R.id.tv_55_title,countdown_4_text);
                LocalDate now = null,birthday = null;
                long daysUntil = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    now = LocalDate.now();
                    birthday = parseDate(countdown_4_data);
                    daysUntil = ChronoUnit.DAYS.between(now, birthday);
                }
                StringBuilder sb = new StringBuilder();
                String daysUntilStr = DateFormatter.formatDays(daysUntil,"天",sb);
                // This style sets the count as plain text, so the layout's own text styling
                // applies instead of an asset font.
                views.setTextViewText(R.id.tv_55_text,daysUntilStr);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views);
            }
            break;
            case 4:
            {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_countdown5);
                String countdown_5_text = AppSpUtils.sp.getString("key_countdown5_text","距离妈妈的生日");
                String countdown_5_data = AppSpUtils.sp.getString("key_countdown5_date","");
                if(TextUtils.isEmpty(countdown_5_text)){
                    countdown_5_text = context.getString(R.string.about_distance_mom_birthday);
                }
                if(TextUtils.isEmpty(countdown_5_data)){
                    countdown_5_data = "10-1";
                }
                // Every string in style 4 (title, count, remainder label and date) is drawn as a
                // bitmap in colour #78563F with ziti2.ttf, so each needs its own image view.
                String yMd = DateFormatter.formatNow("yyyy.MM.dd");
                Bitmap bmp = BitmapUtil.text2BmpWithAssetFont(context,countdown_5_text,Color.parseColor("#78563F"),15,"font/ziti2.ttf");
                views.setImageViewBitmap(R.id.tv_56_title, bmp);
                LocalDate now = null,birthday = null;
                long daysUntil = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    now = LocalDate.now();
                    birthday = parseDate(countdown_5_data);
                    daysUntil = ChronoUnit.DAYS.between(now, birthday);
                }
                StringBuilder sb = new StringBuilder();
                String daysUntilStr = DateFormatter.formatDays(daysUntil,"天",sb);
                Bitmap bmp1 = BitmapUtil.text2BmpWithAssetFont(context,daysUntilStr,Color.parseColor("#78563F"),30,"font/ziti2.ttf");
                views.setImageViewBitmap(R.id.tv_56_text, bmp1);
                // about_distance_still_left is a fixed resource label, rendered at the same size
                // 30 as the count.
                Bitmap bmp2 = BitmapUtil.text2BmpWithAssetFont(context,context.getString(R.string.about_distance_still_left),Color.parseColor("#78563F"),30,"font/ziti2.ttf");
                views.setImageViewBitmap(R.id.tv_56_remainder, bmp2);
                Bitmap bmp3 = BitmapUtil.text2BmpWithAssetFont(context,yMd,Color.parseColor("#78563F"),15,"font/ziti2.ttf");
                views.setImageViewBitmap(R.id.tv_56_date, bmp3);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views);
            }
            break;
            case 5:
            {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_countdown6);
                String countdown_6_text = AppSpUtils.sp.getString("key_countdown6_text","距离情人节");
                String countdown_6_data = AppSpUtils.sp.getString("key_countdown6_date","");
                if(TextUtils.isEmpty(countdown_6_text)){
                    countdown_6_text = context.getString(R.string.about_distance_lovers_festival);
                }
                if(TextUtils.isEmpty(countdown_6_data)){
                    countdown_6_data = "2-14";
                }
                // md holds today's full date as yyyy.MM.dd and is set as plain text on tv_57_date.
                String md = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
                views.setTextViewText(R.id.tv_57_title,countdown_6_text);
                LocalDate now = null,birthday = null;
                long daysUntil = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    now = LocalDate.now();
                    birthday = parseDate(countdown_6_data);
                    daysUntil = ChronoUnit.DAYS.between(now, birthday);
                }
                StringBuilder sb = new StringBuilder();
                String daysUntilStr = DateFormatter.formatDays(daysUntil,"天",sb);
                Bitmap bmp1 = BitmapUtil.text2BmpWithAssetFont(context,daysUntilStr,Color.BLACK,30,"font/ziti5.ttf");
                views.setImageViewBitmap(R.id.tv_57_text, bmp1);
                // "#50333333" draws the label in dark grey at alpha 0x50, at size 12, smaller than
                // the count.
                Bitmap bmp2 = BitmapUtil.text2BmpWithAssetFont(context,context.getString(R.string.about_distance_still_left),Color.parseColor("#50333333"),12,"font/ziti5.ttf");
                views.setImageViewBitmap(R.id.tv_57_remainder, bmp2);
                views.setTextViewText(R.id.tv_57_date, md);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views);
            }
            break;
            case 6:
            {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_countdown7);
                String countdown_7_text = AppSpUtils.sp.getString("key_countdown7_text","距离考驾照");
                String countdown_7_data = AppSpUtils.sp.getString("key_countdown7_date","");
                if(TextUtils.isEmpty(countdown_7_text)){
                    countdown_7_text = context.getString(R.string.about_distance_drive_license);
                }
                if(TextUtils.isEmpty(countdown_7_data)){
                    countdown_7_data = "10-1";
                }
                views.setTextViewText(R.id.tv_58_title,countdown_7_text);
                LocalDate now = null,birthday = null;
                long daysUntil = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    now = LocalDate.now();
                    birthday = parseDate(countdown_7_data);
                    daysUntil = ChronoUnit.DAYS.between(now, birthday);
                }
                StringBuilder sb = new StringBuilder();
                String daysUntilStr = DateFormatter.formatDays(daysUntil,"天",sb);
                // The count is drawn in white with ziti4.otf at size 30; only the title and this
                // image are updated for style 6.
                Bitmap bmp1 = BitmapUtil.text2BmpWithAssetFont(context,
                        daysUntilStr, Color.parseColor("#ffffff") ,30,"font/ziti4.otf");
                views.setImageViewBitmap(R.id.tv_58_text,bmp1);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views);
            }
            break;
            case 7:
            {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_countdown8);
                String countdown_8_text = AppSpUtils.sp.getString("key_countdown8_text","考科目二");
                String countdown_8_data = AppSpUtils.sp.getString("key_countdown8_date","");
                if(TextUtils.isEmpty(countdown_8_text)){
                    countdown_8_text = context.getString(R.string.about_distance_exam_subject2);
                }
                if(TextUtils.isEmpty(countdown_8_data)){
                    countdown_8_data = "10-1";
                }
                views.setTextViewText(R.id.tv_59_title,countdown_8_text);
                LocalDate now = null,birthday = null;
                long daysUntil = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    now = LocalDate.now();
                    birthday = parseDate(countdown_8_data);
                    daysUntil = ChronoUnit.DAYS.between(now, birthday);
                }
                StringBuilder sb = new StringBuilder();
                String daysUntilStr = DateFormatter.formatDays(daysUntil,"天",sb);
                // Style 7 draws both the count and the remainder label in #823C12 with ziti7.ttf,
                // at sizes 24 and 12.
                Bitmap bmp1 = BitmapUtil.text2BmpWithAssetFont(context,
                        daysUntilStr, Color.parseColor("#823C12") ,24,"font/ziti7.ttf");
                views.setImageViewBitmap(R.id.tv_59_text,bmp1);
                Bitmap bmp2 = BitmapUtil.text2BmpWithAssetFont(context,
                        context.getString(R.string.about_distance_still_left), Color.parseColor("#823C12") ,12,"font/ziti7.ttf");
                views.setImageViewBitmap(R.id.tv_59_remainder,bmp2);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views);
            }
            break;
            default:
            {
                // Reached for any style outside 0 to 7, negative values included.
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_countdown9);
                // The default layout reads the ninth countdown's own keys, with style 7's defaults.
                String countdown_9_text = AppSpUtils.sp.getString("key_countdown9_text","考科目二");
                String countdown_9_data = AppSpUtils.sp.getString("key_countdown9_date","");
                if(TextUtils.isEmpty(countdown_9_text)){
                    countdown_9_text = context.getString(R.string.about_distance_exam_subject2);
                }
                if(TextUtils.isEmpty(countdown_9_data)){
                    countdown_9_data = "10-1";
                }
                views.setTextViewText(R.id.tv_60_title,countdown_9_text);
                LocalDate now = null,birthday = null;
                long daysUntil = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    now = LocalDate.now();
                    birthday = parseDate(countdown_9_data);
                    // An empty key_countdown9_date has already become "10-1" above, so the count
                    // runs to the next October 1.
                    daysUntil = ChronoUnit.DAYS.between(now, birthday);
                }
                StringBuilder sb = new StringBuilder();
                String daysUntilStr = DateFormatter.formatDays(daysUntil,"天",sb);
                Bitmap bmp1 = BitmapUtil.text2BmpWithAssetFont(context,
                        daysUntilStr, Color.parseColor("#823C12") ,24,"font/ziti7.ttf");
                // Unlike style 7, this layout gets no remainder label bitmap, only the count.
                views.setImageViewBitmap(R.id.tv_60_text,bmp1);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views);
            }
            break;
        }
    }
}
