package schedule;

/**
 * Stand-in for an unidentified library's scheduled job (renamed internal): the work it does when
 * it fires.
 */
public interface ScheduledJob {
    void fire();
}
