/*
 * Models a titled group of text entries in which both the group and each entry extend SelBean; the
 * constructor keeps the given list reference itself rather than a copy.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.SelBean;

public class DecideBean extends SelBean {
    private List<DataBean> dataBeanList;
    @Keep
    private String title;

    public DecideBean(String title, List<DataBean> dataBeanList) {
        this.title = title;
        this.dataBeanList = dataBeanList;
    }

    public List<DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public String getTitle() {
        return title;
    }

    public void setDataBeanList(List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints the title and the inherited isSelected flag but leaves out the entry list.
        return "DecideBean{" +
            "title='" + title + '\'' +
            ", isSelected=" + isSelected +
            '}';
    }

    /**
     * One text entry of a group, extending SelBean in the same way as the group that holds it.
     */
    public static class DataBean extends SelBean {
        private String content;

        public DataBean(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                "content='" + content + '\'' +
                '}';
        }
    }
}
