/*
 * Captures List<DecideBean> as a Gson type, which List.class alone cannot express.
 */
package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.DecideBean;

import java.util.List;

class DecideListType extends TypeToken<List<DecideBean>> {
    public DecideListType() {
        super();
    }
}
