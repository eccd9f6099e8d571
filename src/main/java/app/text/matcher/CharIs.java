/*
 * Matches exactly one character and prints itself as a CharMatcher.is call with that character
 * written as a unicode escape.
 */
package app.text.matcher;

public final class CharIs extends CharMatcher {
    public final char match;

    public CharIs(char c) {
        this.match = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.match;
    }

    @Override
    public final String toString() {
        char[] chars = new char[6];
        chars[0] = '\\';
        chars[1] = 'u';
        chars[2] = 0;
        chars[3] = 0;
        chars[4] = 0;
        chars[5] = 0;
        char c = this.match;
        // four hex digits, lowest nibble last
        for (int i = 0; i < 4; i++) {
            // Example: 'a' is 0x61, so chars[5] gets '1', chars[4] gets '6' and the upper two get
            // '0', giving backslash-u0061.
            chars[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        String hex = String.copyValueOf(chars);
        // The 18 extra chars cover the 16-char prefix plus the closing quote and parenthesis.
        StringBuilder builder = new StringBuilder(hex.length() + 18);
        builder.append("CharMatcher.is('");
        builder.append(hex);
        builder.append("')");
        return builder.toString();
    }
}
