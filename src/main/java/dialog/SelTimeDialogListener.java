package dialog;

/**
 * Several small callbacks merged behind one class: {@code index} picks the job and
 * {@code target} is the object that job works on (for a text splitter, the separator matcher).
 */
public final class SelTimeDialogListener {
    public final Object target;
    public final int index;

    public SelTimeDialogListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }
}
