package work;

/**
 * Stand-in for an unidentified library's deferred action (renamed internal): the work it performs
 * when its turn comes.
 */
public interface DeferredAction {
    void perform();
}
