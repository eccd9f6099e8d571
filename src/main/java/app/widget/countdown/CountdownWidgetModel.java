package app.widget.countdown;

import com.valtaza.appwidget.lib.BaseAppWidgetView;

/**
 * A countdown widget: redrawn when the date changes by the ActionReceiver (index 4) registered for
 * it.
 */
public abstract class CountdownWidgetModel extends BaseAppWidgetView {
    public CountdownWidgetModel(int appWidgetId) {
        super(0);
        this.appWidgetId = appWidgetId;
    }
}
