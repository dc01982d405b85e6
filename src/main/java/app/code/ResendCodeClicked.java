/*
 * Stateless singleton action: any two ResendCodeClicked objects are equal, hash to the same
 * constant and print as OnResendCodeClicked, so INSTANCE can be compared by value.
 */
package app.code;

public final class ResendCodeClicked extends VerificationAction {
    public static final ResendCodeClicked INSTANCE = new ResendCodeClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResendCodeClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1067727548;
    }

    @Override
    public final String toString() {
        return "OnResendCodeClicked";
    }
}
