// Stands in for Compose's throwIllegalStateException outline: builds the exception its caller throws.
package failures;

public final class StringFormat {

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    private StringFormat() {}
}
