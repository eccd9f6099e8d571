package stark.common.basic.bean;

/**
 * Stand-in for the maker's framework SelBean (stark.common.basic.bean.SelBean, not served): a bean
 * that a list can mark as selected.
 */
public class SelBean extends BaseBean {
    protected boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
