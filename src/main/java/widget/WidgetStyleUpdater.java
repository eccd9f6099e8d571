/*
 * Renders one home-screen clock widget in one of several visual styles and pushes the result to
 * the widget host. update picks a branch by style. Each branch inflates a layout and formats the
 * current time and date into pieces. It reads that style's text color, background and frame from
 * the shared preference store, and hands the finished RemoteViews to AppWidgetManager for the id
 * held by ClockWidgetModel. Styles 1 and 3 refresh BatteryHelper's level before reading it, and
 * styles 2 and 7 also mark the current weekday among seven labels. Branches share no state beyond
 * the preference store and BatteryHelper.level.
 */
package widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;

import battery.BatteryHelper;
import clockwidget.ClockWidgetModel;
import util.DateFormatter;
import flc.ast.utils.AppSpUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.basic.utils.BitmapUtil;

/**
 * A widget model whose look is fixed when it is built. Each call to update redraws the widget for
 * the moment of the call, and nothing here schedules a later refresh.
 */
public final class WidgetStyleUpdater extends ClockWidgetModel {
    /**
     * Set once in the constructor and only read by update, so the layout of one instance cannot
     * change after construction.
     */
    public final int style;

    /**
     * style chooses the layout branch in update; a value with no case of its own renders the
     * default layout.
     */
    public WidgetStyleUpdater(int appWidgetId, int style) {
        super(appWidgetId);
        this.style = style;
    }

    /**
     * Builds a new RemoteViews on every call and passes it to updateAppWidget, which replaces what
     * the widget shows. Every view a style needs must therefore be set in that one branch. Color
     * strings read from preferences go through Color.parseColor, which accepts forms such as
     * #RRGGBB or #AARRGGBB and throws IllegalArgumentException on anything else, so no update is
     * sent for that call.
     */
    @Override
    public final void update(Context context) {
        switch (style) {
            case 0:
                RemoteViews remoteViews0 = new RemoteViews(context.getPackageName(), 2131559053);
                String timeText0 = DateFormatter.formatNow("HH:mm");
                String weekText0 = DateFormatter.formatNow("EEEE");
                String dateText0 = DateFormatter.formatNow("yyyy.MM.dd");
                // Both text views share one color. A stored value such as "#FF0000" paints the
                // time and the week/date block red, and with no stored value they are black.
                String color0 = AppSpUtils.sp.getString("key_time10_color", "#000000");
                remoteViews0.setTextColor(2131363613, Color.parseColor(color0));
                remoteViews0.setTextColor(2131363614, Color.parseColor(color0));
                remoteViews0.setTextViewText(2131363613, timeText0);
                // The weekday and the date go into one view on two lines, for example a weekday
                // name above "2024.03.05".
                remoteViews0.setTextViewText(2131363614, weekText0 + "\n" + dateText0);
                // Style 0 is the tenth clock and takes its background and frame from its own keys.
                remoteViews0.setInt(2131363150, "setBackgroundResource", AppSpUtils.sp.getInt("key_time10_bg", 2131231170));
                remoteViews0.setInt(2131363316, "setBackgroundResource", AppSpUtils.sp.getInt("key_time10_frame", 2131231169));
                // The background and frame values are drawable resource ids kept as ints, so the
                // stored value must be a valid resource id for setBackgroundResource.
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews0);
                return;
            // This branch is taken for any style without its own case. It has the ninth clock's
            // layout and view ids and reads that clock's keys.
            default:
                RemoteViews defaultViews = new RemoteViews(context.getPackageName(), 2131559061);
                String defaultTime = DateFormatter.formatNow("HH:mm");
                // Month, day and weekday go into one string, so a date such as March 5 shows as
                // "03-05" followed by the weekday name in the default locale.
                String defaultDate = DateFormatter.formatNow("MM-dd EEEE");
                String time9Color = AppSpUtils.sp.getString("key_time9_color", "#000000");
                defaultViews.setTextColor(2131363662, Color.parseColor(time9Color));
                defaultViews.setTextColor(2131363663, Color.parseColor(time9Color));
                defaultViews.setTextViewText(2131363662, defaultTime);
                defaultViews.setTextViewText(2131363663, defaultDate);
                defaultViews.setInt(2131363159, "setBackgroundResource", AppSpUtils.sp.getInt("key_time9_bg", 2131231170));
                defaultViews.setInt(2131363325, "setBackgroundResource", AppSpUtils.sp.getInt("key_time9_frame", 2131231169));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, defaultViews);
                // The default label sits above the numbered cases, but Java still matches cases 1
                // to 8 by value wherever default stands. The return that ends every branch keeps
                // control from falling into the next case.
                return;
            case 1:
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559052);
                // This must run before BatteryHelper.level is read for the percentage text below,
                // or the text would show whatever level was last stored.
                BatteryHelper.update(context);
                // SimpleDateFormat without a locale uses the device default. The 月 and 日
                // characters are literal, so March 5 becomes "03月05日".
                String dateText1 = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日"));
                String timeText1 = TimeUtils.getNowString(new SimpleDateFormat("HH:mm:ss"));
                remoteViews.setTextViewText(2131363615, dateText1);
                remoteViews.setTextColor(2131363615, Color.parseColor(AppSpUtils.sp.getString("key_time1_color", "#FFFFFF")));
                // The time is drawn into a bitmap so it can use the asset font, since a
                // RemoteViews TextView cannot be given a custom typeface. Passing the same color
                // key here and for the date above keeps the date and time in one color.
                remoteViews.setImageViewBitmap(2131363617, BitmapUtil.text2BmpWithAssetFont(context, timeText1, Color.parseColor(AppSpUtils.sp.getString("key_time1_color", "#FFFFFF")), 22.0f, "font/ziti4.otf"));
                // The level is concatenated with a percent sign, so a level of 57 shows as "57%".
                remoteViews.setTextViewText(2131363616, BatteryHelper.level + "%");
                remoteViews.setInt(2131363151, "setBackgroundResource", AppSpUtils.sp.getInt("key_time1_bg", 2131231791));
                remoteViews.setInt(2131363317, "setBackgroundResource", AppSpUtils.sp.getInt("key_time1_frame", 2131231169));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                return;
            case 2:
                RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), 2131559054);
                // Hours, minutes and seconds are formatted separately because each goes into its
                // own image, and the two colons are drawn as separate images below in the same
                // font and size.
                String dateText2 = DateFormatter.formatNow("MM月dd日");
                String hourText2 = DateFormatter.formatNow("HH");
                String minuteText2 = DateFormatter.formatNow("mm");
                String secondText2 = DateFormatter.formatNow("ss");
                String color2 = AppSpUtils.sp.getString("key_time2_color", "#FFFFFF");
                remoteViews2.setTextViewText(2131363618, dateText2);
                remoteViews2.setImageViewBitmap(2131363624, BitmapUtil.text2BmpWithAssetFont(context, hourText2, Color.parseColor(color2), 32.0f, "font/ziti4.otf"));
                remoteViews2.setImageViewBitmap(2131363625, BitmapUtil.text2BmpWithAssetFont(context, minuteText2, Color.parseColor(color2), 32.0f, "font/ziti4.otf"));
                remoteViews2.setImageViewBitmap(2131363626, BitmapUtil.text2BmpWithAssetFont(context, secondText2, Color.parseColor(color2), 32.0f, "font/ziti4.otf"));
                remoteViews2.setImageViewBitmap(2131363619, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(color2), 32.0f, "font/ziti4.otf"));
                remoteViews2.setImageViewBitmap(2131363620, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(color2), 32.0f, "font/ziti4.otf"));
                // These seven weekday labels are set to white with alpha 0x50, which is 80 of 255
                // or about 31% opacity, so they read as dimmed.
                remoteViews2.setTextColor(2131363627, Color.parseColor("#50FFFFFF"));
                remoteViews2.setTextColor(2131363628, Color.parseColor("#50FFFFFF"));
                remoteViews2.setTextColor(2131363629, Color.parseColor("#50FFFFFF"));
                remoteViews2.setTextColor(2131363630, Color.parseColor("#50FFFFFF"));
                remoteViews2.setTextColor(2131363631, Color.parseColor("#50FFFFFF"));
                remoteViews2.setTextColor(2131363632, Color.parseColor("#50FFFFFF"));
                remoteViews2.setTextColor(2131363633, Color.parseColor("#50FFFFFF"));
                // Formatting the current millis and parsing them back gives a Date for now,
                // truncated to whole seconds. Truncation does not change the weekday, which is all
                // the Date is used for.
                String nowText2 = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                Date date = null;
                try {
                    date = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").parse(nowText2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The pattern E with Locale.CHINA gives a short Chinese weekday name whatever the
                // device locale is, so the comparisons below match on any device.
                String weekday = new SimpleDateFormat("E", Locale.CHINA).format(date);
                // Highlight the label of the current weekday
                int weekdayId = 2131363627;
                // A name that matches none of the cases keeps the starting id 2131363627. That
                // includes 周一, which has no case of its own.
                switch (weekday) {
                    case "周三":
                        weekdayId = 2131363629;
                        break;
                    case "周二":
                        weekdayId = 2131363628;
                        break;
                    case "周五":
                        weekdayId = 2131363631;
                        break;
                    case "周六":
                        weekdayId = 2131363632;
                        break;
                    case "周四":
                        weekdayId = 2131363630;
                        break;
                    case "周日":
                        weekdayId = 2131363633;
                        break;
                    default:
                        break;
                }
                // Opaque white, so the current weekday stands out against the other labels dimmed to
                // #50FFFFFF above. This has to run after that dimming, or the highlight would be
                // overwritten.
                remoteViews2.setTextColor(weekdayId, Color.WHITE);
                // These three further text views take the user's style-2 color, unlike the dimmed
                // weekday labels.
                remoteViews2.setTextColor(2131363621, Color.parseColor(color2));
                remoteViews2.setTextColor(2131363622, Color.parseColor(color2));
                remoteViews2.setTextColor(2131363623, Color.parseColor(color2));
                remoteViews2.setInt(2131363152, "setBackgroundResource", AppSpUtils.sp.getInt("key_time2_bg", 2131231793));
                remoteViews2.setInt(2131363318, "setBackgroundResource", AppSpUtils.sp.getInt("key_time2_frame", 2131231169));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews2);
                return;
            case 3:
                RemoteViews remoteViews3 = new RemoteViews(context.getPackageName(), 2131559055);
                // Refreshes BatteryHelper.level before the battery text below is built.
                BatteryHelper.update(context);
                // The date and the full weekday name share one line. The weekday name follows the
                // default locale, while 月 and 日 are literal.
                String dateText3 = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日 EEEE"));
                String timeText3 = DateFormatter.formatNow("HH:mm");
                String color3 = AppSpUtils.sp.getString("key_time3_color", "#6F500A");
                remoteViews3.setTextViewText(2131363634, dateText3);
                // Only the time is drawn as a bitmap here, in a different asset font and at size
                // 40. The date below stays a plain text view recolored with the same value.
                remoteViews3.setImageViewBitmap(2131363636, BitmapUtil.text2BmpWithAssetFont(context, timeText3, Color.parseColor(color3), 40.0f, "font/ziti5.ttf"));
                // The battery text joins a string resource with the level just refreshed above.
                // For a level of 80 it reads as that resource text followed by "80%".
                remoteViews3.setTextViewText(2131363635, context.getString(2131886622) + BatteryHelper.level + "%");
                remoteViews3.setTextColor(2131363634, Color.parseColor(color3));
                remoteViews3.setInt(2131363153, "setBackgroundResource", AppSpUtils.sp.getInt("key_time3_bg", 2131231795));
                remoteViews3.setInt(2131363319, "setBackgroundResource", AppSpUtils.sp.getInt("key_time3_frame", 2131231169));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews3);
                return;
            case 4:
                RemoteViews remoteViews4 = new RemoteViews(context.getPackageName(), 2131559056);
                String dateText4 = DateFormatter.formatNow("MM/dd");
                String timeText4 = DateFormatter.formatNow("HH:mm");
                String weekText4 = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                remoteViews4.setTextViewText(2131363637, dateText4);
                // Only the time image uses key_time4_color. The date and weekday text views are
                // never recolored, so they keep the colors from the layout.
                remoteViews4.setImageViewBitmap(2131363638, BitmapUtil.text2BmpWithAssetFont(context, timeText4, Color.parseColor(AppSpUtils.sp.getString("key_time4_color", "#FFFFFF")), 20.0f, "font/ziti5.ttf"));
                remoteViews4.setTextViewText(2131363639, weekText4);
                remoteViews4.setInt(2131363154, "setBackgroundResource", AppSpUtils.sp.getInt("key_time4_bg", 2131231797));
                remoteViews4.setInt(2131363320, "setBackgroundResource", AppSpUtils.sp.getInt("key_time4_frame", 2131231169));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews4);
                return;
            case 5:
                RemoteViews remoteViews5 = new RemoteViews(context.getPackageName(), 2131559057);
                // Style 5 draws nothing as a bitmap. Date-with-weekday and time are plain text
                // views that both take key_time5_color, for example "03/05" plus the weekday name,
                // and "14:30".
                String dateText5 = DateFormatter.formatNow("MM/dd EEEE");
                String timeText5 = DateFormatter.formatNow("HH:mm");
                String color5 = AppSpUtils.sp.getString("key_time5_color", "#FFFFFF");
                remoteViews5.setTextViewText(2131363640, dateText5);
                remoteViews5.setTextViewText(2131363641, timeText5);
                remoteViews5.setTextColor(2131363640, Color.parseColor(color5));
                remoteViews5.setTextColor(2131363641, Color.parseColor(color5));
                remoteViews5.setInt(2131363155, "setBackgroundResource", AppSpUtils.sp.getInt("key_time5_bg", 2131231799));
                remoteViews5.setInt(2131363321, "setBackgroundResource", AppSpUtils.sp.getInt("key_time5_frame", 2131231169));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews5);
                return;
            case 6:
                RemoteViews remoteViews6 = new RemoteViews(context.getPackageName(), 2131559058);
                String dateText6 = DateFormatter.formatNow("MM月dd日");
                String hourText6 = DateFormatter.formatNow("HH");
                String minuteText6 = DateFormatter.formatNow("mm");
                String weekText6 = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                // The weekday view is recolored at 198 below, but the date view set next is not,
                // so it keeps its layout color.
                remoteViews6.setTextViewText(2131363646, weekText6);
                remoteViews6.setTextViewText(2131363642, dateText6);
                String color6 = AppSpUtils.sp.getString("key_time6_color", "#333333");
                // Hour, minute and the colon between them are three separate images in the ziti3
                // font at size 26, all in color6 with a default of "#333333".
                remoteViews6.setImageViewBitmap(2131363644, BitmapUtil.text2BmpWithAssetFont(context, hourText6, Color.parseColor(color6), 26.0f, "font/ziti3.ttf"));
                remoteViews6.setImageViewBitmap(2131363645, BitmapUtil.text2BmpWithAssetFont(context, minuteText6, Color.parseColor(color6), 26.0f, "font/ziti3.ttf"));
                remoteViews6.setImageViewBitmap(2131363643, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(color6), 26.0f, "font/ziti3.ttf"));
                remoteViews6.setTextColor(2131363646, Color.parseColor(color6));
                remoteViews6.setInt(2131363156, "setBackgroundResource", AppSpUtils.sp.getInt("key_time6_bg", 2131231169));
                remoteViews6.setInt(2131363322, "setBackgroundResource", AppSpUtils.sp.getInt("key_time6_frame", 2131231169));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews6);
                return;
            case 7:
                RemoteViews remoteViews7 = new RemoteViews(context.getPackageName(), 2131559059);
                String dateText7 = DateFormatter.formatNow("MM月dd日");
                String hourText7 = DateFormatter.formatNow("HH");
                String minuteText7 = DateFormatter.formatNow("mm");
                String secondText7 = DateFormatter.formatNow("ss");
                String color7 = AppSpUtils.sp.getString("key_time7_color", "#000000");
                remoteViews7.setTextViewText(2131363647, dateText7);
                remoteViews7.setImageViewBitmap(2131363650, BitmapUtil.text2BmpWithAssetFont(context, hourText7, Color.parseColor(color7), 28.0f, "font/ziti4.otf"));
                remoteViews7.setImageViewBitmap(2131363651, BitmapUtil.text2BmpWithAssetFont(context, minuteText7, Color.parseColor(color7), 28.0f, "font/ziti4.otf"));
                remoteViews7.setImageViewBitmap(2131363652, BitmapUtil.text2BmpWithAssetFont(context, secondText7, Color.parseColor(color7), 28.0f, "font/ziti4.otf"));
                remoteViews7.setImageViewBitmap(2131363648, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(color7), 28.0f, "font/ziti4.otf"));
                remoteViews7.setImageViewBitmap(2131363649, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(color7), 28.0f, "font/ziti4.otf"));
                // The weekday labels are dark gray with alpha 0x20, which is 32 of 255 or about
                // 13% opacity, so only the highlighted one stands out clearly.
                remoteViews7.setTextColor(2131363653, Color.parseColor("#20333333"));
                remoteViews7.setTextColor(2131363654, Color.parseColor("#20333333"));
                remoteViews7.setTextColor(2131363655, Color.parseColor("#20333333"));
                remoteViews7.setTextColor(2131363656, Color.parseColor("#20333333"));
                remoteViews7.setTextColor(2131363657, Color.parseColor("#20333333"));
                remoteViews7.setTextColor(2131363658, Color.parseColor("#20333333"));
                remoteViews7.setTextColor(2131363659, Color.parseColor("#20333333"));
                // Same round trip as in style 2; date2 stays null only if the parse fails, and
                // the format call below would then throw.
                String nowText7 = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                Date date2 = null;
                try {
                    date2 = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").parse(nowText7);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String weekday7 = new SimpleDateFormat("E", Locale.CHINA).format(date2);
                // Highlight the label of the current weekday
                remoteViews7.setTextColor(!weekday7.equals("周一") ? weekday7.equals("周二") ? 2131363654 : weekday7.equals("周三") ? 2131363655 : weekday7.equals("周四") ? 2131363656 : weekday7.equals("周五") ? 2131363657 : weekday7.equals("周六") ? 2131363658 : weekday7.equals("周日") ? 2131363659 : 2131363653 : 2131363653, Color.BLACK);
                remoteViews7.setInt(2131363157, "setBackgroundResource", AppSpUtils.sp.getInt("key_time7_bg", 2131231169));
                remoteViews7.setInt(2131363323, "setBackgroundResource", AppSpUtils.sp.getInt("key_time7_frame", 2131231169));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews7);
                return;
            case 8:
                RemoteViews remoteViews8 = new RemoteViews(context.getPackageName(), 2131559060);
                String timeText8 = DateFormatter.formatNow("HH:mm");
                String weekText8 = DateFormatter.formatNow("EEEE");
                // Style 8 reads its color, background and frame through AppSpUtils getters rather
                // than named keys. getTime8Color must return a string that Color.parseColor
                // accepts, and the two other getters must return drawable resource ids.
                String color8 = AppSpUtils.getTime8Color();
                remoteViews8.setTextColor(2131363660, Color.parseColor(color8));
                remoteViews8.setTextColor(2131363661, Color.parseColor(color8));
                remoteViews8.setTextViewText(2131363660, timeText8);
                // Time and weekday are plain text views in the same color. Unlike style 0, no date
                // is shown.
                remoteViews8.setTextViewText(2131363661, weekText8);
                remoteViews8.setInt(2131363158, "setBackgroundResource", AppSpUtils.getTime8Bg());
                remoteViews8.setInt(2131363324, "setBackgroundResource", AppSpUtils.getTime8Frame());
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews8);
                return;
        }
    }
}
