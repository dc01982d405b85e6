package app.text;

/**
 * The shared tail of the models' toString: appends a value and a closing suffix.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String appendObject(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
