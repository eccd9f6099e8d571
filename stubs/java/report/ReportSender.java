package report;

import crashlog.JsonHeader;
import crashlog.ReportParams;

import crashsdk.CrashType;

/**
 * Stand-in for the crash SDK's report sender (renamed internal). Extras are the data other parts
 * of the SDK register for a crash kind; the stand-in SDK registers none, so there is nothing to
 * attach.
 */
public final class ReportSender {
    private ReportSender() {
    }

    public static void attachExtras(ReportParams params, JsonHeader header, CrashType crashType) {
    }
}
