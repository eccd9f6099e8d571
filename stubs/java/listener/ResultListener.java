package listener;

import crashlog.ReportParams;

import crashsdk.CrashType;

/**
 * Stand-in for the crash SDK's report decorator (renamed internal): fills a crash report of the
 * given kind before it is sent.
 */
public interface ResultListener {
    ReportParams decorateCrashLog(CrashType crashType, ReportParams reportParams);
}
