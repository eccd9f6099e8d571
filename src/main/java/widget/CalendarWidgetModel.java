/*
 * Builds a fresh RemoteViews for the widget's layout on every update and pushes it to
 * AppWidgetManager under the stored widget id. The layout id chosen at construction picks one of
 * seven calendar branches, and any other layout falls to the battery branch. Each calendar branch
 * fills its own subset of four strings computed from one Date, either as plain text or as bitmaps
 * rendered with a font from assets.
 */
package widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.appwidget.lib.BaseAppWidgetView;

import java.text.SimpleDateFormat;
import java.util.Date;

import battery.BatteryHelper;
import flc.ast.R;
import flc.ast.utils.DateInfo;
import stark.common.basic.utils.BitmapUtil;

/**
 * A calendar or battery widget: draws today (date, weekday, lunar date) or the battery level into
 * its layout, the way the calendar editor shows the same style. Redrawn when the date changes and
 * with the battery by the ActionReceiver (index 5) registered for it.
 */
public final class CalendarWidgetModel extends BaseAppWidgetView {

    /**
     * The layout id goes to the base class and is read back as layoutId in update; appWidgetId is
     * the widget instance the finished views are pushed to.
     */
    public CalendarWidgetModel(int appWidgetId, int layoutId) {
        super(layoutId);
        this.appWidgetId = appWidgetId;
    }

    @Override
    public void update(Context context) {
        // All four strings come from the same Date, so date, weekday, day and lunar text cannot
        // disagree if midnight passes while they are built.
        Date now = new Date();
        String date = TimeUtils.date2String(now, new SimpleDateFormat("yyyy.MM.dd"));
        // Pattern "E" gives the abbreviated weekday in the default locale, and "dd" is
        // zero-padded, so the 5th of a month prints as "05".
        String week = TimeUtils.date2String(now, new SimpleDateFormat("E"));
        String day = TimeUtils.date2String(now, new SimpleDateFormat("dd"));
        String yearMonth = TimeUtils.date2String(now, new SimpleDateFormat("yyyy\u5e74MM\u6708"));
        // DateInfo's string is the lunar text, used only by the widget_calender3, 5, 6 and 7
        // branches.
        String lunar = new DateInfo(now).toString();
        // A new RemoteViews replaces the whole widget view, so any view a branch does not set
        // shows its layout default.
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        if (layoutId == R.layout.widget_calender1) {
            views.setTextViewText(2131363549, date);
            views.setTextViewText(2131363550, week);
        } else if (layoutId == R.layout.widget_calender2) {
            views.setTextViewText(2131363551, date);
        } else if (layoutId == R.layout.widget_calender3) {
            // Bitmap styles render each string through BitmapUtil with an asset font, white here
            // at sizes 15, 34, 12 and 12; only the text and size change between the four calls.
            views.setImageViewBitmap(2131362334, BitmapUtil.text2BmpWithAssetFont(context, yearMonth, Color.WHITE, 15, "font/ziti6.ttf"));
            views.setImageViewBitmap(2131362335, BitmapUtil.text2BmpWithAssetFont(context, day, Color.WHITE, 34, "font/ziti6.ttf"));
            views.setImageViewBitmap(2131362336, BitmapUtil.text2BmpWithAssetFont(context, lunar, Color.WHITE, 12, "font/ziti6.ttf"));
            views.setImageViewBitmap(2131362337, BitmapUtil.text2BmpWithAssetFont(context, week, Color.WHITE, 12, "font/ziti6.ttf"));
        } else if (layoutId == R.layout.widget_calender4) {
            // The dark text colors are parsed from fixed hex strings, and widget_calender4 draws
            // only year-month and day.
            views.setImageViewBitmap(2131362338, BitmapUtil.text2BmpWithAssetFont(context, yearMonth, Color.parseColor("#010101"), 15, "font/ziti7.ttf"));
            views.setImageViewBitmap(2131362339, BitmapUtil.text2BmpWithAssetFont(context, day, Color.parseColor("#010101"), 34, "font/ziti7.ttf"));
        } else if (layoutId == R.layout.widget_calender5) {
            views.setImageViewBitmap(2131362340, BitmapUtil.text2BmpWithAssetFont(context, yearMonth, Color.parseColor("#1D1D1D"), 12, "font/ziti7.ttf"));
            views.setImageViewBitmap(2131362341, BitmapUtil.text2BmpWithAssetFont(context, day, Color.parseColor("#1D1D1D"), 42, "font/ziti7.ttf"));
            views.setTextViewText(2131363552, lunar);
            views.setTextViewText(2131363553, week);
        } else if (layoutId == R.layout.widget_calender6) {
            views.setImageViewBitmap(2131362342, BitmapUtil.text2BmpWithAssetFont(context, yearMonth, Color.WHITE, 12, "font/ziti7.ttf"));
            views.setImageViewBitmap(2131362343, BitmapUtil.text2BmpWithAssetFont(context, day, Color.WHITE, 42, "font/ziti7.ttf"));
            views.setImageViewBitmap(2131362344, BitmapUtil.text2BmpWithAssetFont(context, lunar, Color.WHITE, 12, "font/ziti7.ttf"));
            views.setImageViewBitmap(2131362345, BitmapUtil.text2BmpWithAssetFont(context, week, Color.WHITE, 12, "font/ziti7.ttf"));
        } else if (layoutId == R.layout.widget_calender7) {
            views.setImageViewBitmap(2131362346, BitmapUtil.text2BmpWithAssetFont(context, yearMonth, Color.parseColor("#361F1F"), 12, "font/ziti7.ttf"));
            views.setImageViewBitmap(2131362347, BitmapUtil.text2BmpWithAssetFont(context, day, Color.parseColor("#361F1F"), 42, "font/ziti7.ttf"));
            views.setTextViewText(2131363554, lunar);
            views.setTextViewText(2131363555, week);
        } else {
            // widget_calender8 to 10: the battery styles
            BatteryHelper.update(context);
            // The level is read right after BatteryHelper.update(context), so a level of 57 is
            // shown as "57%".
            views.setTextViewText(2131363605, BatteryHelper.level + "%");
        }
        // The views are pushed once at the end, so if a font render throws in any branch, the
        // widget keeps its previous view.
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }
}
