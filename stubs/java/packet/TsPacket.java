package packet;

/**
 * Stands in for the maker framework's result callback (minimal) that the speech role of the
 * tree's TS section parser hands the recognition result to.
 */
public interface TsPacket {
    void onResult(boolean success, String msg, Object result);
}
