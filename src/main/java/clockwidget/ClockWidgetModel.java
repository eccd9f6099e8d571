package clockwidget;

import com.valtaza.appwidget.lib.BaseAppWidgetView;

/**
 * A clock widget: redrawn every minute by the ActionReceiver (index 3) registered for it.
 */
public abstract class ClockWidgetModel extends BaseAppWidgetView {
    public ClockWidgetModel(int appWidgetId) {
        super(0);
        this.appWidgetId = appWidgetId;
    }
}
