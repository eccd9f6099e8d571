package enums;

/**
 * Stands in for the shrinker's helper for an enum kept as an int (1-based) state: its ordinal.
 */
public final class EnumOrdinal {

    private EnumOrdinal() {
    }

    public static int ordinal(int state) {
        return state - 1;
    }
}
