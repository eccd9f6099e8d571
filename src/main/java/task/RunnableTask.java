package task;

import android.content.Context;

import com.valtaza.appwidget.lib.BaseAppWidgetView;

/**
 * Runnable holder; index picks what it runs. 3: draws the widget target again (the weather
 * widget's repeat refresh).
 */
public final class RunnableTask implements Runnable {
    public final int index;
    public final Object target;
    public final Object arg;

    public RunnableTask(int index, Object target, Object arg) {
        this.index = index;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (index) {
            case 3:
                ((BaseAppWidgetView) target).update((Context) arg);
                break;
        }
    }
}
