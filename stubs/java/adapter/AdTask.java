package adapter;

/**
 * Stand-in for a GroMore Kuaishou adapter's posted step (renamed internal): the work it executes.
 */
public interface AdTask {
    void execute();
}
