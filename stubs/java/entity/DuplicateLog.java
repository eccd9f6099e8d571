package entity;

/**
 * Stands in for the crash SDK's dedupe-log record (renamed internal): one row of the
 * duplicatelog table, the path of a reported log and when it was stored.
 */
public final class DuplicateLog {
    public String path;
    public long insertTime;

    public DuplicateLog(String path, long insertTime) {
        this.path = path;
        this.insertTime = insertTime;
    }
}
