package http;

/**
 * Stand-in for a compiler-made string concatenation helper (renamed internal): appends the two
 * parts to the builder and returns its text.
 */
public final class Texts {
    private Texts() {
    }

    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
