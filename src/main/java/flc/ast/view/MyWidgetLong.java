package flc.ast.view;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.valtaza.appwidget.lib.AppWidgetViewManager;

/**
 * The wide home-screen widget. On update it draws each of its widget ids again from the widget
 * kept for that id.
 */
public class MyWidgetLong extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppWidgetViewManager.getInstance().updateAppWidgetViews(context, appWidgetIds);
    }
}
