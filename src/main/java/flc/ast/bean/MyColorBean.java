package flc.ast.bean;

/**
 * A text-colour entry of the clock editor: a colour string Color.parseColor reads, e.g. "#FFBEB9";
 * "" is the entry that opens the custom colour picker.
 */
public class MyColorBean {
    public boolean selected;
    private final String color;

    public MyColorBean(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
