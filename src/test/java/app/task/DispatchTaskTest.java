/*
 * Runs DispatchTask in two forms. Given a message string, it shows that text as a toast. Given an
 * IdentifierStats and 5, it uploads and resets the static OAID error count.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import identifier.IdentifierStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    @Test
    public void messageIsShownAsAToast() {
        new DispatchTask("Saved").run();
        // The toast goes through the main looper, so the looper is idled before the latest toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Saved", message.getText().toString());
    }

    @Test
    public void oaidErrorsAloneAreUploadedAndReset() {
        // The stats store needs a context before the task runs; oaidErrors is static, so the test
        // sets it to 2 and expects 0 afterwards.
        IdentifierStats.store.context = RuntimeEnvironment.getApplication();
        IdentifierStats.oaidErrors = 2;

        new DispatchTask(new IdentifierStats(), 5).run();

        assertEquals(0, IdentifierStats.oaidErrors);
    }
}
