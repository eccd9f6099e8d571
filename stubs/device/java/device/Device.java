/*
 * Runs the app's activities, dialogs, toasts and widgets through Robolectric and keeps the opened
 * activities as a stack of controllers whose top is the screen. Unlike a phone, nothing waits for
 * a person: settle grants every permission request and answers with RESULT_OK each settings intent
 * that Servers.allow accepts. Views not yet measured get a fixed 1080x1920 size.
 */
package device;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * Device stand-in (not the app's code): plays the phone and its launcher under Robolectric. It
 * starts the server stand-ins, launches the app's launcher activity, and then reads one command a
 * line from standard input, printing what the screen shows after each (the commands are listed in
 * README.md).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
    private static final PrintStream OUT = System.out;
    private final Deque<ActivityController<? extends Activity>> mStack = new ArrayDeque<>();
    private Context mContext;
    /**
     * Robolectric keeps returning the latest request, so comparing by identity with the one
     * already answered stops it from being granted again on every pass.
     */
    private ShadowActivity.PermissionsRequest mAnswered;
    /** The minute the clock showed at the last look: the system's minute tick goes out when it changes. */
    private long mMinute;
    private final java.util.Set<View> mShownToasts = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(f -> OUT.println("device failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        Servers.start(mContext);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(mContext.getPackageName());
        ResolveInfo info = mContext.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(mContext, info.activityInfo.name);
        open(launch);
        settle(1000);
        screen();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            OUT.println("> " + line);
            String[] parts = line.split("\\s+", 3);
            try {
                if (!command(parts)) {
                    break;
                }
            } catch (Throwable t) {
                OUT.println("error: " + t);
            }
        }
        while (!mStack.isEmpty()) {
            mStack.pop().pause().stop().destroy();
        }
    }

    private boolean command(String[] p) throws Exception {
        switch (p[0]) {
            case "quit":
                return false;
            case "tap":
                find(p[1]).performClick();
                break;
            case "tapitem":
                RecyclerView list = (RecyclerView) find(p[1]);
                int position = Integer.parseInt(p[2]);
                list.scrollToPosition(position);
                layout(list.getRootView());
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                if (holder == null) {
                    throw new IllegalArgumentException("no item " + position + " in " + p[1]);
                }
                holder.itemView.performClick();
                break;
            case "type":
                EditText edit = (EditText) find(p[1]);
                edit.setText(p.length > 2 ? p[2] : "");
                break;
            case "back":
                // the key goes to the window on top: a shown dialog handles it, else the activity
                Dialog dialog = shownDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                settle(Long.parseLong(p[1]));
                break;
            case "refresh":
                ((SmartRefreshLayout) find(p[1])).autoRefresh();
                break;
            case "loadmore":
                ((SmartRefreshLayout) find(p[1])).autoLoadMore();
                break;
            case "phone":
                // what the phone's own settings show: the ringtone (call show) and the wallpaper
                OUT.println("ringtone: " + android.provider.Settings.System.getString(mContext.getContentResolver(),
                        android.provider.Settings.System.RINGTONE));
                Bitmap wallpaper = shadowOf(android.app.WallpaperManager.getInstance(mContext)).getBitmap(
                        android.app.WallpaperManager.FLAG_SYSTEM);
                OUT.println("wallpaper: " + (wallpaper == null ? "none" : wallpaper.getWidth() + "x" + wallpaper.getHeight()
                        + " #" + Integer.toHexString(wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2))));
                for (java.util.Map.Entry<Long, android.content.ContentValues> row : MediaStoreProvider.ROWS.entrySet()) {
                    OUT.println("stored file " + row.getKey() + ": " + row.getValue().getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME)
                            + " (" + row.getValue().getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE) + ")");
                }
                return true;
            case "ime":
                ((EditText) find(p[1])).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            case "drag":
                drag(find(p[1]), Integer.parseInt(p[2]));
                break;
            case "shot":
                shot(p[1]);
                return true;
            case "home":
                home();
                return true;
            case "screen":
                break;
            default:
                OUT.println("unknown command");
                return true;
        }
        settle(600);
        screen();
        return true;
    }

    private static void drag(View view, int amount) {
        if (view instanceof SeekBar) {
            ((SeekBar) view).setProgress(amount);
            return;
        }
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, y + amount, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y + amount, 0));
    }

    private Activity top() {
        return mStack.peek().get();
    }

    private void open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!mStack.isEmpty()) {
                mStack.peek().pause();
            }
            mStack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            OUT.println("cannot open " + intent.getComponent());
        }
    }

    /** Lets the main looper and background work run (sending the minute tick), opening started activities and closing finished ones. */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            long minute = System.currentTimeMillis() / 60000;
            if (mMinute != 0 && minute != mMinute) {
                // Unlike a device, the tick goes out only while settle runs, and never on its
                // first pass ever, while mMinute is still 0.
                mContext.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            }
            mMinute = minute;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                continue;
            }
            if (next != null && Servers.allow(mContext, next.getAction())) {
                OUT.println("[system settings " + next.getAction() + ": allowed]");
                // No settings screen opens; the top activity gets RESULT_OK with no data at once.
                shadowOf(top()).receiveResult(next, Activity.RESULT_OK, null);
                continue;
            }
            ShadowActivity.PermissionsRequest asked = mStack.isEmpty() ? null : shadowOf(top()).getLastRequestedPermission();
            if (asked != null && asked != mAnswered) {
                // the system's permission dialog: the person allows what it asks
                mAnswered = asked;
                OUT.println("[permission dialog " + String.join(", ", asked.requestedPermissions) + ": allowed]");
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                // The results array is all zeros, which is PERMISSION_GRANTED for every permission
                // asked.
                top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[asked.requestedPermissions.length]);
                continue;
            }
            if (!mStack.isEmpty() && top().isFinishing()) {
                // The finished activity is popped and destroyed and the one below resumed; an
                // empty stack ends settle at once instead of waiting out the time.
                mStack.pop().pause().stop().destroy();
                if (mStack.isEmpty()) {
                    OUT.println("(app closed)");
                    return;
                }
                mStack.peek().resume();
                continue;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** The dialog on top of the screen, if one is shown. */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View root() {
        Dialog dialog = shownDialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    private View find(String idName) {
        int id = mContext.getResources().getIdentifier(idName, "id", mContext.getPackageName());
        View view = id == 0 ? null : findShown(root(), id);
        if (view == null && id != 0) {
            view = findShown(top().getWindow().getDecorView(), id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on screen");
        }
        return view;
    }

    /** The first view with the id that is not inside a hidden part (e.g. a hidden fragment's page). */
    private static View findShown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void screen() {
        if (mStack.isEmpty()) {
            return;
        }
        OUT.println("[" + top().getClass().getSimpleName() + "]");
        dump(top().getWindow().getDecorView(), "  ");
        Dialog dialog = shownDialog();
        if (dialog != null) {
            OUT.println("[dialog " + dialog.getClass().getSimpleName() + "]");
            dump(dialog.getWindow().getDecorView(), "  ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        android.widget.Toast latest = ShadowToast.getLatestToast();
        if (toast == null && latest != null && latest.getView() != null) {
            // a toast with its own view (as utilcode's ToastUtils makes): the texts it shows
            StringBuilder texts = new StringBuilder();
            collectTexts(latest.getView(), texts);
            toast = texts.toString().trim();
        }
        if (toast != null) {
            OUT.println("[toast] " + toast);
            ShadowToast.reset();
        }
        // a toast drawn as an overlay window (utilcode's ToastUtils does so once overlays are allowed)
        ShadowWindowManagerImpl windows = Shadow.extract(mContext.getSystemService(WindowManager.class));
        for (View window : windows.getViews()) {
            if (window.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    && mShownToasts.add(window)) {
                StringBuilder texts = new StringBuilder();
                collectTexts(window, texts);
                OUT.println("[toast] " + texts.toString().trim());
            }
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        if (view.getId() > 0) {
            try {
                line.append('#').append(view.getResources().getResourceEntryName(view.getId())).append(' ');
            } catch (RuntimeException ignored) {
                // an id with no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append('"').append(((TextView) view).getText()).append('"');
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            line.append("(list of ").append(((RecyclerView) view).getAdapter().getItemCount()).append(')');
        }
        String next = indent;
        if (line.length() > 0) {
            OUT.println(indent + view.getClass().getSimpleName() + " " + line);
            next = indent + "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), next);
            }
        }
    }

    private static void layout(View root) {
        // Always 1080x1920 pixels, whatever the display says, so the list lays out the scrolled-to
        // item before its holder is looked up.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private void shot(String file) throws Exception {
        View root = root();
        write(root, root.getWidth() > 0 ? root.getWidth() : 1080, root.getHeight() > 0 ? root.getHeight() : 1920, file);
        OUT.println("saved " + file);
    }

    private static void write(View view, int width, int height, String file) throws Exception {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The width of a widget drawn height pixels high, in the proportions of its provider's minWidth and minHeight. */
    private int widgetWidth(ComponentName provider, int height) throws Exception {
        android.content.res.XmlResourceParser parser = mContext.getPackageManager()
                .getReceiverInfo(provider, android.content.pm.PackageManager.GET_META_DATA)
                .loadXmlMetaData(mContext.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        if (parser == null) {
            return 2 * height;
        }
        while (parser.next() != org.xmlpull.v1.XmlPullParser.START_TAG) {
            // up to the appwidget-provider element
        }
        android.content.res.TypedArray size = mContext.getResources().obtainAttributes(parser,
                new int[]{android.R.attr.minWidth, android.R.attr.minHeight});
        // Width keeps the provider's proportions with integer division, e.g. minWidth 250 px and
        // minHeight 110 px at height 360 give 360 * 250 / 110 = 818. A zero minHeight counts as 1,
        // and no meta-data gives twice the height.
        int width = height * size.getDimensionPixelSize(0, 2) / Math.max(1, size.getDimensionPixelSize(1, 1));
        size.recycle();
        return width;
    }

    /** The widgets placed on the home screen, drawn: texts printed, and each saved as widget-ID.png. */
    private void home() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(mContext);
        for (ComponentName provider : Servers.widgetProviders(mContext)) {
            mContext.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, manager.getAppWidgetIds(provider)));
        }
        settle(1500);
        int count = 0;
        for (ComponentName provider : Servers.widgetProviders(mContext)) {
            for (int id : manager.getAppWidgetIds(provider)) {
                View view = shadowOf(manager).getViewFor(id);
                if (view == null) {
                    continue;
                }
                count++;
                OUT.println("[widget " + id + " " + provider.getShortClassName() + "]");
                write(view, widgetWidth(provider, 360), 360, "widget-" + id + ".png");
                dump(view, "  ");
            }
        }
        OUT.println(count + " widget(s) on the home screen");
    }
}
