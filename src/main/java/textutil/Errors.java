/*
 * Each append helper changes the builder it is given in place, so the builder keeps the added text
 * after the call. concat joins three strings in a single expression.
 */
package textutil;

/**
 * Shared string-building tails: append the last value and the closing text, then build the string.
 */
public final class Errors {
    /**
     * Only static helpers live here, so the constructor is private.
     */
    private Errors() {
    }

    /**
     * Java appends a double in its usual form; for example, 2.0 is added as "2.0".
     */
    public static String appendDouble(double value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendLong(long value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendObject(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Java's string concatenation turns any null part into the text "null".
     */
    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }
}
