/*
 * Returns the shared AuthUserSerializer instance as this model's kotlinx serializer.
 */
package app.address14;

public final class AuthUserNetworkModelCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return AuthUserSerializer.INSTANCE;
    }
}
