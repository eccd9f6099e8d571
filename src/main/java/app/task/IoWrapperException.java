/*
 * Unchecked wrapper for an IOException, kept both as a fixed cause and as a replaceable current
 * cause.
 */
package app.task;

import java.io.IOException;

public final class IoWrapperException extends RuntimeException {
    public final IOException cause;
    public IOException currentCause;

    public IoWrapperException(IOException e) {
        super(e);
        this.cause = e;
        this.currentCause = e;
    }
}
