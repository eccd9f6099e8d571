/*
 * Lazily splits a character sequence into strings at each character accepted by the separator
 * matcher held in the splitter. hasNext computes the next piece and caches it in nextValue, and
 * next hands it out and resets state so that the following hasNext computes again. offset tracks
 * where the next search starts and becomes -1 once the input is used up. limit caps the number of
 * pieces: when it reaches 1, the rest of the input is returned as a single last piece.
 */
package app.text.matcher;

import request.PendingRequest;
import dialog.SelTimeDialogListener;

import com.google.common.base.Preconditions;

import enums.EnumOrdinal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
    /**
     * Taken from the request; as a NoneMatcher it never accepts a character, so pieces come back
     * untrimmed.
     */
    public final NoneMatcher strategy;
    /**
     * Remaining number of pieces allowed, counted down on each piece except the last.
     */
    public int limit;

    public final CharSequence input;
    public final SelTimeDialogListener splitter;
    // 1 = value ready, 2 = not computed yet, 3 = done, 4 = computing
    public int state = 2;


    /**
     * Index where the next separator search starts, or -1 after the final piece has been produced.
     */
    public int offset = 0;

    public String nextValue;



    @Override
    public final boolean hasNext() {
        int current = this.state;
        // State 4 means a piece is being computed, so a call made during that computation fails at
        // once instead of disturbing offset.
        if (current == 4) {
            throw new IllegalStateException();
        }
        // The state code goes through EnumOrdinal.ordinal: case 0 reports a cached piece, case 2
        // reports exhaustion, and any other value computes the next piece.
        switch (EnumOrdinal.ordinal(current)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                int start = this.offset;
                String piece = null;
                while (true) {
                    int end = this.offset;
                    // An offset of -1 means the last piece was already produced, so the iterator
                    // finishes without a piece.
                    if (end == -1) {
                        this.state = 3;
                        break;
                    }
                    CharIs separator = (CharIs) this.splitter.target;
                    int length = this.input.length();
                    Preconditions.checkPositionIndex(end, length);
                    // look for the next separator at or after the current offset
                    while (true) {
                        if (end >= length) {
                            end = -1;
                            break;
                        }
                        if (separator.matches(this.input.charAt(end))) {
                            break;
                        }
                        end++;
                    }
                    // With no separator left, the piece runs to the end of the input and is the
                    // last one. Example: for "a," the second call starts at 2, finds nothing and
                    // yields "", so a trailing separator gives a trailing empty piece.
                    if (end == -1) {
                        end = this.input.length();
                        this.offset = -1;
                    } else {
                        this.offset = end + 1;
                    }
                    int next = this.offset;
                    // If the offset did not move past the start, the search steps one character
                    // forward and retries, and iteration ends once that passes the end of the
                    // input.
                    if (next == start) {
                        next++;
                        this.offset = next;
                        if (next > this.input.length()) {
                            this.offset = -1;
                        }
                    } else {

                        if (start < end) {
                            this.input.charAt(start);
                            this.strategy.getClass();
                        }

                        if (end > start) {

                            this.input.charAt(end - 1);
                            this.strategy.getClass();
                        }
                        // Example with limit 2 on "a,b,c": the first piece is "a" and limit drops
                        // to 1, so the second piece takes everything from index 2 to the end,
                        // "b,c".
                        if (this.limit == 1) {
                            end = this.input.length();
                            this.offset = -1;

                            if (end > start) {

                                this.input.charAt(end - 1);
                                this.strategy.getClass();
                            }
                        } else {
                            this.limit--;
                        }
                        piece = this.input.subSequence(start, end).toString();
                        break;
                    }
                }
                this.nextValue = piece;
                // The done state is checked because the loop may have stopped on offset -1 without
                // producing a piece.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the next hasNext compute a fresh piece; nextValue is cleared so
            // the returned string is no longer held here.
            this.state = 2;
            String value = this.nextValue;
            this.nextValue = null;
            return value;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public SplittingIterator(SelTimeDialogListener splitter, PendingRequest pendingRequest, CharSequence input) {
        this.splitter = splitter;
        this.strategy = (NoneMatcher) pendingRequest.matcher;
        this.limit = pendingRequest.limit;
        this.input = input;
    }
}
