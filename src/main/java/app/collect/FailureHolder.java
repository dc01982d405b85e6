/*
 * Carries a Throwable as a value; toString delegates to it, so one built with null throws
 * NullPointerException there.
 */
package app.collect;

public final class FailureHolder {
    public final Throwable exception;

    public FailureHolder(Throwable input) {
        exception = input;
    }

    @Override
    public String toString() {
        return exception.toString();
    }
}
