package stark.common.basic.bean;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework bean base (stark.common.basic.bean.BaseBean, not served): a
 * bean that can travel in an Intent or a Bundle.
 */
public class BaseBean implements Serializable {
}
