package battery;

/**
 * Stand-in for a crash-report SDK's internal battery state (renamed, not served): the last battery
 * level in percent, which app.monitor.ActionReceiver case 0 keeps up to date.
 */
public class BatteryState {
    public int percent;
}
