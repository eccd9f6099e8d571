/*
 * Static helpers over one preference store named appSp: the component list is saved as JSON, and
 * the time8 frame, background and color are saved as plain values whose getters return defaults
 * when nothing has been stored.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.ComponentBean;

import java.util.List;

public abstract class AppSpUtils {
    public static final SPUtils sp = SPUtils.getInstance("appSp");

    public static void setComponentList(List<ComponentBean> beans) {
        String json = GsonUtils.toJson(beans);
        sp.put("key_component_list", json);
    }

    public static List<ComponentBean> getComponentList() {
        // The anonymous TypeToken keeps the generic List<ComponentBean> type, so Gson builds
        // ComponentBean elements instead of untyped maps.
        return GsonUtils.fromJson(sp.getString("key_component_list"), new TypeToken<List<ComponentBean>>() {
        }.getType());
    }

    public static void setTime8Frame(Integer frame) {
        sp.put("key_time8_frame", frame);
    }

    public static Integer getTime8Frame() {
        // The default applies only when the key has never been written.
        return sp.getInt("key_time8_frame", 2131231169);
    }

    public static void setTime8Bg(Integer bg) {
        sp.put("key_time8_bg", bg);
    }

    public static Integer getTime8Bg() {
        return sp.getInt("key_time8_bg", 2131231170);
    }

    public static void setTime8Color(String color) {
        sp.put("key_time8_color", color);
    }

    public static String getTime8Color() {
        // The color is kept as a string such as the default #000000, not as a parsed int.
        return sp.getString("key_time8_color", "#000000");
    }
}
