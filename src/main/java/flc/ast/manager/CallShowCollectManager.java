/*
 * Supplies the store name, key and element type that the collect base class needs for one list of
 * StkResBean items, and hands out one lazily created shared instance.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

public final class CallShowCollectManager extends BaseCollectManager {
    public static CallShowCollectManager instance;

    /**
     * The outer check skips locking once the instance exists, and the inner check stops two
     * threads that both saw null from creating two managers.
     */
    public static CallShowCollectManager getInstance() {
        if (instance == null) {
            synchronized (CallShowCollectManager.class) {
                if (instance == null) {
                    instance = new CallShowCollectManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getSpName() {
        return "call";
    }

    @Override
    public String getKey() {
        return "collect";
    }

    @Override
    public Type getListType() {
        return new TypeToken<List<StkResBean>>() {
        }.getType();
    }
}
