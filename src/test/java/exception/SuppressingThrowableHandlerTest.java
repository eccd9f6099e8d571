/*
 * Two routes attach suppressed exceptions to the same cause: SuppressingThrowableHandler directly,
 * and SuppressionBridge. The check shows both land in Throwable.getSuppressed, in the order they
 * were added.
 */
package exception;

import static org.junit.Assert.assertArrayEquals;

import exception.support.SuppressionBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuppressingThrowableHandlerTest {

    @Test
    public void theSuppressedExceptionIsAttachedToTheCause() {
        Throwable cause = new IllegalStateException("write failed");
        Throwable closing = new RuntimeException("close failed");
        Throwable reflective = new RuntimeException("flush failed");

        new SuppressingThrowableHandler().addSuppressed(cause, closing);
        new SuppressionBridge().addSuppressed(cause, reflective);

        // getSuppressed returns exceptions in insertion order, so closing comes first and
        // reflective second.
        assertArrayEquals(new Throwable[]{closing, reflective}, cause.getSuppressed());
    }
}
