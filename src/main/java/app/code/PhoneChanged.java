/*
 * Verification event holding one boolean, set in the constructor and final.
 */
package app.code;

public final class PhoneChanged extends VerificationEvent {
    public final boolean value;

    public PhoneChanged(boolean value) {
        this.value = value;
    }
}
