/*
 * Checked exception that carries only a message; getCause always returns null.
 */
package app.listeners;

public final class ContextException extends Exception {
    public ContextException(String str) {
        super(str);
    }

    @Override
    public final Throwable getCause() {
        return null;
    }
}
