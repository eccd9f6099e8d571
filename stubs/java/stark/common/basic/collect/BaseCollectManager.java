package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Stand-in for the maker's framework favourites store (stark.common.basic.collect.BaseCollectManager,
 * not served): a list of resources kept as JSON in the SharedPreferences file {@link #getSpName()}
 * under {@link #getKey()}; a resource is known by its url.
 */
public abstract class BaseCollectManager {
    private final Gson mGson = new Gson();

    public abstract String getSpName();

    public abstract String getKey();

    public abstract Type getListType();

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }

    public synchronized List<StkResBean> getCollectList() {
        String json = sp().getString(getKey(), null);
        List<StkResBean> list = TextUtils.isEmpty(json) ? null : mGson.fromJson(json, getListType());
        return list == null ? new ArrayList<>() : list;
    }

    public synchronized boolean isCollect(StkResBean bean) {
        return indexOf(getCollectList(), bean) >= 0;
    }

    public synchronized void add(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        if (indexOf(list, bean) < 0) {
            list.add(bean);
            save(list);
        }
    }

    public synchronized void del(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        int index = indexOf(list, bean);
        if (index >= 0) {
            list.remove(index);
            save(list);
        }
    }

    private void save(List<StkResBean> list) {
        sp().edit().putString(getKey(), mGson.toJson(list, getListType())).apply();
    }

    private static int indexOf(List<StkResBean> list, StkResBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getUrl(), bean.getUrl())) {
                return i;
            }
        }
        return -1;
    }
}
