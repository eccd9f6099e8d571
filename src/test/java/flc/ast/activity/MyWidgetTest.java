/*
 * Checks the My widgets screen against six ComponentBeans that are saved through AppSpUtils before
 * each test. The activity hosts a small tab and a large tab, and each tab's list holds part of the
 * saved beans. The tests check that split, which editor a tapped item opens and with which extras,
 * and how edit mode selects and deletes items. Deleting in one tab must update the shared saved
 * list, so the other tab and AppSpUtils agree. Rows are reached through item, which forces a
 * measure and layout so that a bound view holder exists.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.R;
import flc.ast.ResourceTestBase;
import flc.ast.bean.ComponentBean;
import flc.ast.fragment.my.BigWidgetFragment;
import flc.ast.fragment.my.SmallWidgetFragment;
import flc.ast.utils.AppSpUtils;

/** My widgets, its small and large tabs, opening a saved widget, and edit mode. */
@RunWith(RobolectricTestRunner.class)
public class MyWidgetTest extends ResourceTestBase {
    /**
     * Filled in by saveWidgets before every test. The two fragments are taken from the activity's
     * fragment manager by position.
     */
    private MyWidgetActivity activity;
    private SmallWidgetFragment smallTab;
    private BigWidgetFragment bigTab;
    private RecyclerView small;
    private RecyclerView big;

    @Before
    public void saveWidgets() {
        // Initialises utilcode with the application before AppSpUtils is used.
        Utils.init(RuntimeEnvironment.getApplication());
        // type 1 time, 2 countdown, 3 weather, 4 calendar; pinned short: time 1, weather 2, calendar 3
        AppSpUtils.setComponentList(new ArrayList<>(Arrays.asList(
                new ComponentBean("/w/time1.png", 1, 1, 7, "#ff0000", 8, "", ""),
                new ComponentBean("/w/time2.png", 1, 2, 0, "#000000", 0, "", ""),
                new ComponentBean("/w/weather2.png", 3, 2, 0, "", 0, "", ""),
                new ComponentBean("/w/weather1.png", 3, 1, 0, "", 0, "", ""),
                new ComponentBean("/w/countdown4.png", 2, 4, 0, "", 0, "Trip", "2030-01-02"),
                new ComponentBean("/w/calender3.png", 4, 3, 0, "", 0, "", ""))));
        // The activity is built only after the list is saved, so its tabs load these six beans.
        activity = Robolectric.buildActivity(MyWidgetActivity.class).setup().get();
        // Fragment 0 is taken as the small tab and fragment 1 as the large tab.
        smallTab = (SmallWidgetFragment) activity.getSupportFragmentManager().getFragments().get(0);
        bigTab = (BigWidgetFragment) activity.getSupportFragmentManager().getFragments().get(1);
        small = smallTab.mDataBinding.recycleView;
        big = bigTab.mDataBinding.recyclerView;
    }

    /**
     * Maps beans to their paths in list order.
     */
    private static List<String> paths(List<ComponentBean> beans) {
        List<String> paths = new ArrayList<>();
        for (ComponentBean bean : beans) {
            paths.add(bean.getPath());
        }
        return paths;
    }

    /**
     * Reads the adapter's backing list, so it reflects changes without a layout pass; the cast
     * expects a BaseQuickAdapter.
     */
    @SuppressWarnings("unchecked")
    private static List<ComponentBean> shown(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<ComponentBean, ?>) list.getAdapter()).getData();
    }

    /**
     * Scrolls to the row and forces an exact 1000 by 2000 measure and layout, so that a holder is
     * bound for the row before it is looked up.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a row of the activity's tab list; row 1 opens the large tab.
     */
    private void openTab(int position) {
        tap(item(activity.mDataBinding.rvTab, position));
    }

    /**
     * Following the setup comment, a bean goes to the small tab when its style matches its type's
     * pinned short style: time 1, weather 2, calendar 3. Countdown has no pinned short style, so
     * countdown4 lands in the large tab. Within each tab the saved order is kept.
     */
    @Test
    public void tabsSplitByPinnedSizeAndTapOpensTheEditorWithItsValues() {
        assertEquals(Arrays.asList("/w/time1.png", "/w/weather2.png", "/w/calender3.png"), paths(shown(small)));
        assertEquals(Arrays.asList("/w/time2.png", "/w/weather1.png", "/w/countdown4.png"), paths(shown(big)));

        tap(item(small, 1));
        Intent weather = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditWeatherActivity.class.getName(), weather.getComponent().getClassName());
        // The pos extra carries the tapped bean's style; weather2 has style 2.
        assertEquals(2, weather.getIntExtra("pos", 0));
        tap(item(small, 0));
        Intent time = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditTimeActivity.class.getName(), time.getComponent().getClassName());
        // A time item passes the whole bean, so its saved colour reaches the editor.
        assertEquals("#ff0000", ((ComponentBean) time.getSerializableExtra("data")).getColor());

        // The large tab's list must be visible after the tab opens. Its row 2 is countdown4, whose
        // text Trip travels in the data extra.
        openTab(1);
        assertEquals(View.VISIBLE, big.getVisibility());
        tap(item(big, 2));
        Intent countdown = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditCountdownActivity.class.getName(), countdown.getComponent().getClassName());
        assertEquals("Trip", ((ComponentBean) countdown.getSerializableExtra("data")).getText());
    }

    /**
     * Select all marks the three small-tab beans and shows their check icons as selected. Tapping
     * one clears that selection. Deleting then removes the two still selected, leaves only time1
     * and goes back to the normal bar.
     */
    @Test
    public void editModeSelectsAllThenOneAndDeletionsStayInBothTabs() {
        tap(activity.mDataBinding.ivEdit);
        assertEquals(View.VISIBLE, activity.mDataBinding.llEditBar.getVisibility());
        tap(activity.mDataBinding.tvSelectAll);
        assertEquals(3, selected(shown(small)));
        assertEquals(View.VISIBLE, item(small, 0).findViewById(R.id.iconCheck).getVisibility());
        assertTrue(item(small, 0).findViewById(R.id.iconCheck).isSelected());
        tap(item(small, 0));
        // The title is a string resource followed by the selected count and a closing parenthesis:
        // three selected, minus the one just cleared, gives 2).
        assertEquals(activity.getString(2131886627) + "2)", activity.mTvTitle.getText().toString());
        tap(smallTab.mDataBinding.imageView);
        assertEquals(Arrays.asList("/w/time1.png"), paths(shown(small)));
        assertEquals(View.VISIBLE, activity.mDataBinding.llNormalBar.getVisibility());

        // In the large tab only row 0, time2, is selected, so deleting removes just that bean. The
        // saved list then keeps time1 from the earlier delete, plus weather1 and countdown4.
        openTab(1);
        tap(activity.mDataBinding.ivEdit);
        tap(item(big, 0));
        tap(bigTab.mDataBinding.bigImage);
        assertEquals(Arrays.asList("/w/time1.png", "/w/weather1.png", "/w/countdown4.png"),
                paths(AppSpUtils.getComponentList()));
        assertEquals(Arrays.asList("/w/weather1.png", "/w/countdown4.png"), paths(shown(big)));
    }

    /**
     * Counts beans whose selected flag is set; an empty list gives 0.
     */
    private static int selected(List<ComponentBean> beans) {
        int count = 0;
        for (ComponentBean bean : beans) {
            count += bean.isSelected() ? 1 : 0;
        }
        return count;
    }
}
