/*
 * Checks that each widget layout found by name in R.layout works both ways it is used: inflated as
 * a data binding whose public view fields all point into its own tree, and applied as RemoteViews.
 * widgetLayouts gathers the ids that both tests loop over. The binding test reads the generated
 * view fields by reflection, while the RemoteViews test only applies each layout against a fresh
 * parent.
 */
package flc.ast.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import flc.ast.R;

/**
 * The widget layouts serve twice: as bindings included in the editors' previews and as home-screen
 * widgets built through RemoteViews.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Keeps layouts named widget_ plus one of the four kinds and a number, e.g. widget_time3; a
     * name with no trailing digits or another prefix is skipped.
     */
    private static List<Integer> widgetLayouts() throws IllegalAccessException {
        List<Integer> ids = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            if (field.getName().matches("widget_(calender|countdown|time|weather)\\d+")) {
                ids.add(field.getInt(null));
            }
        }
        // Pins the set at 35, so a layout renamed out of the pattern, or a new one, fails here
        // instead of quietly changing what both loops cover.
        assertEquals(35, ids.size());
        return ids;
    }

    @Test
    public void everyWidgetLayoutBindsEachFieldToAViewOfItsTree() throws Exception {
        for (int layoutId : widgetLayouts()) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
            String name = context.getResources().getResourceEntryName(layoutId);
            // A null binding, which happens when the layout does not inflate as a data binding,
            // fails here with the layout's entry name as the message.
            assertNotNull(name, binding);
            View root = binding.getRoot();
            // The binding object is an instance of a subclass, so the public view fields are read
            // from its superclass; fields that are not public or not Views are skipped.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (!Modifier.isPublic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                View view = (View) field.get(binding);
                String where = name + "." + field.getName();
                assertNotNull(where, view);
                // A field ending in ontainer must be the root itself; any other field must be the
                // view findViewById returns for its id, so a field holding a second view with a
                // duplicate id fails.
                if (field.getName().endsWith("ontainer")) {
                    assertSame(where, root, view);
                } else {
                    assertSame(where, view, root.findViewById(view.getId()));
                }
            }
        }
    }

    @Test
    public void everyWidgetLayoutAppliesAsRemoteViews() throws Exception {
        for (int layoutId : widgetLayouts()) {
            // Each layout is applied into a new FrameLayout, and its root must carry a String tag;
            // the message names the layout that lacks one.
            View applied = new RemoteViews(context.getPackageName(), layoutId).apply(context, new FrameLayout(context));
            assertTrue(context.getResources().getResourceEntryName(layoutId), applied.getTag() instanceof String);
        }
    }
}
