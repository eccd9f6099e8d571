/*
 * Checks the widget galleries and the four editors under Robolectric. RxJava's io scheduler is
 * replaced with trampoline, so background work runs inline and its results are ready once the main
 * looper is idle. Galleries are hosted in a bare FragmentActivity and their items are clicked by
 * view id. Editors are built from an intent whose pos extra is the style number. Clicks go through
 * click, which moves the main looper clock forward a second first, and list taps go through
 * tapItem, which idles before and after. Saved widgets are read back through AppSpUtils, and the
 * save test's checks depend on the order in which it saves.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.icu.util.ChineseCalendar;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.contrarywind.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import flc.ast.R;
import flc.ast.bean.ComponentBean;
import flc.ast.dialog.ColorDialog;
import flc.ast.dialog.SelTimeDialog;
import flc.ast.fragment.widget.ChoiceFragment;
import flc.ast.fragment.widget.CountDownFragment;
import flc.ast.fragment.widget.DateFragment;
import flc.ast.fragment.widget.TimeFragment;
import flc.ast.fragment.widget.WeatherFragment;
import flc.ast.utils.AppSpUtils;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The widget galleries open the editors, and the clock, countdown, calendar and save-to-My-widgets
 * features of the four editors.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetEditorsTest {
    /**
     * The application context, used to build editor intents and to reach system services.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(RuntimeEnvironment.getApplication());
        // Makes work scheduled on Schedulers.io() run at once on the calling thread. tearDown
        // resets the plugins so later tests get the normal schedulers again.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * The i-th item of each gallery must open editors[i] on style styles[i]. The choice gallery
     * mixes editors; for example, its first item opens the calendar editor on style 8.
     */
    @Test
    public void eachGalleryItemOpensItsEditorOnItsStyle() {
        Class<?> t = EditTimeActivity.class, c = EditCalenderActivity.class, d = EditCountdownActivity.class, w = EditWeatherActivity.class;
        assertOpens(new TimeFragment(), 2131363132, new Class<?>[]{t, t, t, t, t, t, t, t}, 1, 2, 3, 4, 5, 6, 7, 8);
        assertOpens(new DateFragment(), 2131363115, new Class<?>[]{c, c, c, c, c, c, c}, 1, 2, 3, 4, 5, 6, 7);
        assertOpens(new CountDownFragment(), 2131363123, new Class<?>[]{d, d, d, d, d, d, d, d}, 1, 2, 3, 4, 5, 6, 7, 8);
        assertOpens(new WeatherFragment(), 2131363141, new Class<?>[]{w, w, w, w, w}, 1, 2, 3, 4, 5);
        assertOpens(new ChoiceFragment(), 2131362364, new Class<?>[]{c, t, d, t, c, w, c}, 8, 9, 9, 10, 9, 6, 10);
    }

    /**
     * Relies on a gallery's items having consecutive ids, so firstId + i reaches item i. Each
     * intent is taken with getNextStartedActivity, so every pass of the loop reads its own intent.
     */
    private static void assertOpens(Fragment gallery, int firstId, Class<?>[] editors, int... styles) {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gallery).commitNow();
        for (int i = 0; i < styles.length; i++) {
            host.findViewById(firstId + i).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(editors[i].getName(), started.getComponent().getClassName());
            assertEquals(styles[i], started.getIntExtra("pos", 0));
        }
    }

    /**
     * Tapping rows in the colour lists restyles the style-1 preview. Row 0 of the text colour list
     * opens ColorDialog instead of choosing a colour.
     */
    @Test
    public void clockListsChangeThePreviewAndTheCustomColourComesBack() {
        EditTimeActivity editor = open(EditTimeActivity.class, 1);
        tapItem(editor.mDataBinding.rvBgColor, 2);
        assertEquals(2131231794, shadowOf(editor.mDataBinding.time1.bgView.getBackground()).getCreatedFromResId());
        tapItem(editor.mDataBinding.rvFrameColor, 2);
        assertEquals(2131231171, shadowOf(editor.mDataBinding.time1.container.getBackground()).getCreatedFromResId());
        tapItem(editor.mDataBinding.rvTextColor, 3);
        assertEquals(Color.parseColor("#5BC6E7"), editor.mDataBinding.time1.tvDate.getCurrentTextColor());

        tapItem(editor.mDataBinding.rvTextColor, 0);
        ColorDialog dialog = (ColorDialog) ShadowDialog.getLatestDialog();
        // Typing a hex code moves the sliders: 00FF00 gives red 0 and green 255. Moving blue to
        // 128 (0x80) writes back the lower-case 00ff80, which confirm applies to the preview text.
        dialog.mDataBinding.etColor.setText("00FF00");
        assertEquals(0, dialog.mDataBinding.sbRed.getProgress());
        assertEquals(255, dialog.mDataBinding.sbGreen.getProgress());
        dialog.mDataBinding.sbBlue.setProgress(128);
        assertEquals("00ff80", dialog.mDataBinding.etColor.getText().toString());
        dialog.mDataBinding.tvConfirm.performClick();
        assertEquals(Color.parseColor("#00ff80"), editor.mDataBinding.time1.tvDate.getCurrentTextColor());
    }

    /**
     * The title field updates the preview as it is typed. Picked dates are limited to the real
     * length of the month. Saving with an empty title is refused with a toast.
     */
    @Test
    public void countdownTitleMirrorsAndThePickerGivesRealDates() {
        EditCountdownActivity editor = open(EditCountdownActivity.class, 1);
        editor.mDataBinding.etName.setText("Exam");
        assertEquals("Exam", editor.mDataBinding.countdown1Layout.c.getText().toString());

        // January 31st, then 2024 and February: the day follows February's length in 2024
        pickDate(editor, 2024, 31, 2024);
        assertEquals("2024-02-29", editor.mDataBinding.tvDate.getText().toString());
        // and changing the year to 2023 afterwards shortens February again
        pickDate(editor, 2024, 31, 2023);
        assertEquals("2023-02-28", editor.mDataBinding.tvDate.getText().toString());

        editor.mDataBinding.etName.setText("");
        click(editor, 2131362142);
        assertEquals(editor.getString(2131886575), toastText());
    }

    /**
     * Opens the date dialog and turns the wheels in a set order: January first so that day 31
     * exists, then the day, the year, February, and finally the year again. Year row 0 is taken as
     * 1980, so 2024 is row 44. Moving 31 January 2024 to February must give day 29, and changing
     * the year to 2023 afterwards must give day 28.
     */
    private static void pickDate(EditCountdownActivity editor, int yearBeforeFebruary, int januaryDay, int finalYear) {
        click(editor, 2131363588);
        SelTimeDialog dialog = (SelTimeDialog) ShadowDialog.getLatestDialog();
        // Runs pending main-looper work so the dialog's wheels have a height before turn divides
        // it into rows.
        idle();
        turn(dialog.mDataBinding.wvMonth, 0);
        turn(dialog.mDataBinding.wvDay, januaryDay - 1);
        turn(dialog.mDataBinding.wvYear, yearBeforeFebruary - 1980);
        turn(dialog.mDataBinding.wvMonth, 1);
        turn(dialog.mDataBinding.wvYear, finalYear - 1980);
        dialog.mDataBinding.tvConfirm.performClick();
    }

    /** Drags the wheel by whole rows until target is in its middle. */
    private static void turn(WheelView wheel, int target) {
        // Assumes five visible rows, so one row is a fifth of the wheel's height, and starts the
        // drag at the centre. Going from row 44 to row 43, the finger moves one row height down; a
        // positive difference moves the finger down and a lower target row results.
        float rowHeight = wheel.getHeight() / 5f;
        float from = wheel.getHeight() / 2f;
        float to = from + (wheel.getCurrentItem() - target) * rowHeight;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, from, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, to, 0));
        // Fails if the wheel did not stop exactly on the target row.
        assertEquals(target, wheel.getCurrentItem());
    }

    /**
     * Battery capacity is set to 57 before the editors open, so style 8 shows 57%. Style 1 must
     * show today's date as yyyy.MM.dd and the weekday in the default locale, and style 5 today's
     * lunar date.
     */
    @Test
    public void calendarPreviewShowsTodayLunarDateAndBattery() {
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        Date today = new Date();
        EditCalenderActivity dateStyle = open(EditCalenderActivity.class, 1);
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(today), dateStyle.mDataBinding.includeCalender1.b.getText().toString());
        assertEquals(new SimpleDateFormat("E").format(today), dateStyle.mDataBinding.includeCalender1.c.getText().toString());

        EditCalenderActivity lunarStyle = open(EditCalenderActivity.class, 5);
        // Builds the expected lunar text separately with ICU's ChineseCalendar: 闰 for a leap
        // month, the month name chosen by the MONTH index, then 月 and the day name.
        ChineseCalendar lunar = new ChineseCalendar(today);
        String[] numbers = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
        String[] months = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        // Day names: days 1 to 10 are 初 plus a number, 11 to 19 are 十 plus a number, 20 is 二十, 21
        // to 29 are 廿 plus a number, and 30 is 三十. For example, day 23 gives index 23 − 21 = 2, so
        // 廿三.
        String dayText = day <= 10 ? "初" + numbers[day - 1] : day < 20 ? "十" + numbers[day - 11]
                : day == 20 ? "二十" : day < 30 ? "廿" + numbers[day - 21] : "三十";
        String expected = (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + months[lunar.get(ChineseCalendar.MONTH)] + "月" + dayText;
        assertEquals(expected, lunarStyle.mDataBinding.includeCalender5.d.getText().toString());

        EditCalenderActivity batteryStyle = open(EditCalenderActivity.class, 8);
        assertEquals("57%", batteryStyle.mDataBinding.includeCalender8.b.getText().toString());
        assertEquals(View.VISIBLE, batteryStyle.mDataBinding.includeCalender8.calenderContainer.getVisibility());
    }

    /**
     * Native graphics let a save render the preview into a real, non-empty image file. Each
     * editor's save must add one bean carrying its type and style.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveToMyWidgetsInEachEditorAddsTheItemAndSaysSo() {
        // The arguments are the save view id, the expected type, the expected style and the
        // expected toast. The types are time 1, countdown 2, weather 3 and calendar 4. The size
        // check of 4 below expects the list to hold only these four saves.
        assertSaves(open(EditTimeActivity.class, 2), R.id.tvAddMyWidget, 1, 2, 2131886759);
        EditCountdownActivity countdown = open(EditCountdownActivity.class, 3);
        assertSaves(countdown, 2131362142, 2, 3, R.string.set_suc);
        // The countdown bean must store the date the editor shows.
        assertEquals(countdown.mDataBinding.tvDate.getText().toString(), last().getDate());
        assertSaves(open(EditCalenderActivity.class, 4), R.id.ivAddMyWidget, 4, 4, 2131886759);
        assertSaves(open(EditWeatherActivity.class, 6), 2131362146, 3, 6, 2131886759);
        assertEquals(4, AppSpUtils.getComponentList().size());

        // a later style saved after another keeps the earlier one's title and colours
        for (int style = 8; style <= 10; style++) {
            // Styles 8, 9 and 10 are saved with text colour rows 3, 2 and 1 (11 − style). Style
            // 8's stored colour must still be #5BC6E7, the row-3 colour from the clock test, after
            // 9 and 10 are saved.
            EditTimeActivity clock = open(EditTimeActivity.class, style);
            tapItem(clock.mDataBinding.rvTextColor, 11 - style);
            click(clock, R.id.tvAddMyWidget);
        }
        assertEquals("#5BC6E7", AppSpUtils.getTime8Color());
        for (int style = 8; style <= 9; style++) {
            // In the same way, countdown 8's title must survive saving countdown 9; it is read
            // straight from AppSpUtils.sp under key_countdown8_text.
            EditCountdownActivity editor = open(EditCountdownActivity.class, style);
            editor.mDataBinding.etName.setText("Countdown " + style);
            click(editor, 2131362142);
        }
        assertEquals("Countdown 8", AppSpUtils.sp.getString("key_countdown8_text"));
    }

    /**
     * Clicks save and idles so the write and the toast finish. It then checks the last saved
     * bean's type and style, that a non-empty image exists at its path, and the toast text.
     */
    private static void assertSaves(Activity editor, int saveId, int type, int style, int toast) {
        click(editor, saveId);
        idle();
        ComponentBean saved = last();
        assertEquals(type, saved.getType());
        assertEquals(style, saved.getSelectWidget());
        assertTrue(new File(saved.getPath()).length() > 0);
        assertEquals(editor.getString(toast), toastText());
    }

    /** The text of the latest toast, which utilcode shows in a view of its own. */
    private static String toastText() {
        return textIn(ShadowToast.getLatestToast().getView());
    }

    /**
     * Searches the view tree depth-first and returns the first TextView's text. It returns null
     * when there is none, so the caller's comparison fails.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /**
     * An empty list makes get(-1) throw.
     */
    private static ComponentBean last() {
        List<ComponentBean> list = AppSpUtils.getComponentList();
        return list.get(list.size() - 1);
    }

    /**
     * The pos extra picks the editor's style.
     */
    private <T extends Activity> T open(Class<T> editor, int style) {
        return Robolectric.buildActivity(editor, new Intent(app, editor).putExtra("pos", style)).setup().get();
    }

    /**
     * Idles after the click so posted work, such as saves and toasts, has run before the caller
     * makes its checks.
     */
    private static void click(Activity activity, int id) {
        // past the editors' double-tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Idles first so the list has bound its rows; looking up a row that is not bound throws.
     */
    private static void tapItem(RecyclerView list, int position) {
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Runs the main-looper tasks that are due now, without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
