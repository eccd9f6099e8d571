package app.monitor;

import android.content.Context;

import battery.BatteryState;

import crashlog.ReportParams;

import crashsdk.CrashType;

/**
 * Stand-in for the crash SDK's per-kind report writer (renamed internal, a merged holder: kind 0
 * Java crash, 1 ANR, 2 custom Java): the base fields of a report are its crash kind and the
 * battery level at the time.
 */
public class CrashLogWriter {
    public final CrashType crashType;
    public final Context context;
    public final CrashDataProvider dataProvider;
    public final BatteryState batteryState;
    public final int kind;

    public CrashLogWriter(CrashType crashType, Context context, CrashDataProvider dataProvider, BatteryState batteryState, int kind) {
        this.crashType = crashType;
        this.context = context;
        this.dataProvider = dataProvider;
        this.batteryState = batteryState;
        this.kind = kind;
    }

    public void fillBase(ReportParams reportParams) {
        reportParams.put("crash_type", crashType.name());
        reportParams.put("battery", batteryState.percent);
    }
}
