package stark.common.bean;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework tag bean (stark.common.bean.StkTagResBean, not served): one tag
 * of the resource server, named by its hashid.
 */
public class StkTagResBean implements Serializable {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
