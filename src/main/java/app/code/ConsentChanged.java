/*
 * Verification event that carries a single boolean, fixed when it is constructed.
 */
package app.code;

public final class ConsentChanged extends VerificationEvent {
    public final boolean value;

    public ConsentChanged(boolean value) {
        this.value = value;
    }
}
