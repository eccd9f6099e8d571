package process;

import android.app.Application;

/**
 * Stand-in for the crash SDK's process helper (renamed internal): the name of the running process.
 */
public final class ProcessInfo {
    private ProcessInfo() {
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }
}
