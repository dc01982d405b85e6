package strings;

/**
 * Shared tail of the generated toString methods: appends an int and the closing text, then builds
 * the string.
 */
public final class RequestFactory {
    private RequestFactory() {
    }

    public static String concat(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
