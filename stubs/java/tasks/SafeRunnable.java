package tasks;

/**
 * Stand-in for an unidentified library's merged runnable (renamed, not served): the library's work
 * behind (target, index) is not known, so running it does nothing.
 */
public class SafeRunnable implements Runnable {
    public final Object target;
    public final int index;

    public SafeRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
    }
}
