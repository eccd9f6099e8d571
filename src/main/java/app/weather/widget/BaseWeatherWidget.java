/*
 * Base for app widgets that load weather when updated and schedule another refresh a minute later
 * on the main thread. Subclasses do the loading in loadWeather and receive loadOnUpdate as its
 * fetch flag.
 */
package app.weather.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valtaza.appwidget.lib.BaseAppWidgetView;

import task.RunnableTask;

public abstract class BaseWeatherWidget extends BaseAppWidgetView {

    public Handler handler;
    public RunnableTask refreshTask;
    public boolean loadOnUpdate;

    public BaseWeatherWidget(int layoutId) {
        super(layoutId);
    }


    @Override
    public void update(Context context) {
        // The handler and refresh task are created on the first update and reused after that; the
        // task keeps the context from that first call.
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        if (refreshTask == null) {
            refreshTask = new RunnableTask(3, this, context);
        }
        loadWeather(context, this.loadOnUpdate);

        // refresh again one minute later
        handler.removeCallbacks(refreshTask);
        // Because the pending task is removed first, repeated updates do not stack refreshes; only
        // the latest 60000 ms delay stays queued.
        handler.postDelayed(refreshTask, 60000);
    }

    @Override
    public final void destroy() {
        // Cancels the pending refresh; a later update creates a new handler and schedules again.
        if (this.handler != null) {
            this.handler.removeCallbacks(refreshTask);
            this.handler = null;
        }
    }


    public abstract void loadWeather(Context context, boolean fetch);
}
