/*
 * Checks how SplittingIterator splits text on a comma. Empty pieces are kept, and a positive limit
 * caps the number of pieces, with the last piece taking the rest of the text.
 */
package app.text.matcher;

import static org.junit.Assert.assertEquals;

import dialog.SelTimeDialogListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import request.PendingRequest;

public class SplittingIteratorTest {

    /**
     * Builds the iterator from a comma matcher and a limit, where 0 means no cap, and drains it
     * into a list.
     */
    private static List<Object> split(String text, int limit) {
        SplittingIterator pieces = new SplittingIterator(new SelTimeDialogListener(new CharIs(','), 0),
                new PendingRequest(NoneMatcher.NONE, limit), text);
        List<Object> out = new ArrayList<>();
        while (pieces.hasNext()) {
            out.add(pieces.next());
        }
        return out;
    }

    @Test
    public void splitsOnTheSeparatorKeepingEmptyPieces() {
        assertEquals(List.of("a", "", "b", ""), split("a,,b,", 0));
    }

    @Test
    public void theLastPieceTakesTheRestAtTheLimit() {
        assertEquals(List.of("a", "b,c"), split("a,b,c", 2));
    }
}
