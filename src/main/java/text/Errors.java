package text;

/**
 * Shared tails of the generated toString methods: append the last value and the closing text,
 * then build the string.
 */
public final class Errors {
    private Errors() {
    }

    public static String appendDoubleAndFinish(double value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendLongAndFinish(long value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendObjectAndFinish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
