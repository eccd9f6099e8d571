/*
 * Carries the settings of one component as a mutable record: a path, int type and selectWidget
 * values, nullable Integer bg and frame, and color, text and date strings. The constructor fills
 * all of them, and each can be read or replaced on its own.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

// 组件实体
public class ComponentBean extends SelBean {
    @Keep
    private String path;
    private int type;
    private int selectWidget;
    /**
     * Boxed, so bg and frame may be null, unlike the int type and selectWidget.
     */
    private Integer bg;
    private Integer frame;
    private String color;
    private String text;
    private String date;

    /**
     * Color sits between bg and frame in the argument list, and bg and frame are both Integer, so
     * passing those two in swapped order still compiles.
     */
    public ComponentBean(String path, int type, int selectWidget, Integer bg, String color, Integer frame, String text, String date) {
        this.path = path;
        this.type = type;
        this.selectWidget = selectWidget;
        this.bg = bg;
        this.color = color;
        this.frame = frame;
        this.text = text;
        this.date = date;
    }

    public Integer getBg() {
        return bg;
    }

    public String getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }

    public Integer getFrame() {
        return frame;
    }

    public String getPath() {
        return path;
    }

    public int getSelectWidget() {
        return selectWidget;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setBg(Integer bg) {
        this.bg = bg;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFrame(Integer frame) {
        this.frame = frame;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelectWidget(int selectWidget) {
        this.selectWidget = selectWidget;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
