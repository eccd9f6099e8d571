/*
 * Pairs a fixed name with an Integer res and a public selected flag that starts as false in every
 * new instance.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyEditColorBean {
    public boolean selected;
    @Keep
    private Integer res;
    public final String name;

    public MyEditColorBean(Integer res, String name) {
        this.res = res;
        this.name = name;
        selected = false;
    }

    public final Integer getRes() {
        return res;
    }
}
