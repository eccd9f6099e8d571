package request;

import app.text.matcher.CharMatcher;

/**
 * Stands in for Guava's Splitter settings (renamed internal) that a splitting iterator reads: the
 * trimmer applied to each piece and the most pieces to cut (0 or less puts no cap).
 */
public final class PendingRequest {
    public final CharMatcher matcher;
    public final int limit;

    public PendingRequest(CharMatcher matcher, int limit) {
        this.matcher = matcher;
        this.limit = limit;
    }
}
