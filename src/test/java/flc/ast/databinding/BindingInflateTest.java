/*
 * Inflates each layout in LAYOUTS through DataBindingUtil under the app theme, then walks the
 * resulting binding by reflection. assertFieldsSet checks every public instance field declared on
 * the binding's superclass. It recurses into fields that are bindings themselves, so views inside
 * included layouts are covered too. A null binding or a null field fails with a dotted path made
 * of the layout name and the field names.
 */
package flc.ast.databinding;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import flc.ast.R;

/**
 * Every screen, dialog, page and list row layout inflates to its binding with each view and
 * included binding in place.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * Only the layouts listed here are inflated and checked.
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_call_show_detail, R.layout.activity_call_show_list, R.layout.activity_call_show_search,
            R.layout.activity_edit_calender, R.layout.activity_edit_countdown, R.layout.activity_edit_time,
            R.layout.activity_edit_weather, R.layout.activity_my_collect, R.layout.activity_my_widget,
            R.layout.activity_wallpaper_detail, R.layout.activity_wallpaper_list, R.layout.activity_wallpaper_search,
            R.layout.dialog_color, R.layout.dialog_sel_time_style, R.layout.fragment_big_widget,
            R.layout.fragment_call_show, R.layout.fragment_call_show_collect, R.layout.fragment_choice,
            R.layout.fragment_count_down, R.layout.fragment_date, R.layout.fragment_small, R.layout.fragment_time,
            R.layout.fragment_wallpaper, R.layout.fragment_wallpaper_collect, R.layout.fragment_weather,
            R.layout.item_rv_call_show_style, R.layout.item_rv_call_show_tab_style,
            R.layout.item_rv_collect_tab_style, R.layout.item_rv_wallpaper_list_style,
            R.layout.item_rv_wallpaper_one_style, R.layout.item_rv_wallpaper_tab_style,
            R.layout.item_rv_wallpaper_two_style, R.layout.item_top_style};

    @Test
    public void everyLayoutInflatesToItsBindingWithEveryFieldSet() throws Exception {
        // The app theme is applied so views that read theme attributes can inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        for (int layoutId : LAYOUTS) {
            String name = context.getResources().getResourceEntryName(layoutId);
            // Inflates with no parent and without attaching. A layout with no data-binding root
            // gives null, which the next assertion reports by layout name.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
            assertNotNull(name, binding);
            assertFieldsSet(name, binding);
        }
    }

    private static void assertFieldsSet(String name, ViewDataBinding binding) throws IllegalAccessException {
        // Reads getSuperclass() because the field declarations sit on the binding class that the
        // generated implementation extends. Its public non-static fields are the view and
        // included-binding references.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                Object value = field.get(binding);
                assertNotNull(name + "." + field.getName(), value);
                if (value instanceof ViewDataBinding) {
                    // Adds the field name to the path, so a failure inside an include shows the
                    // layout, the include field and the view field.
                    assertFieldsSet(name + "." + field.getName(), (ViewDataBinding) value);
                }
            }
        }
    }
}
