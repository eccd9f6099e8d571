package stark.common.bean;

import stark.common.basic.bean.SelBean;

/**
 * Stand-in for the maker's framework resource bean (stark.common.bean.StkResBean, not served): one
 * resource of the resource server (a wallpaper image or a call-show video), selectable in lists.
 */
public class StkResBean extends SelBean {
    private int id;
    private String name;
    private String url;
    private String thumbUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
