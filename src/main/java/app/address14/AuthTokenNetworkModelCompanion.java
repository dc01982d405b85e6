/*
 * Returns the shared AuthTokenNetworkModelSerializer instance as this model's kotlinx serializer.
 */
package app.address14;

public final class AuthTokenNetworkModelCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return AuthTokenNetworkModelSerializer.INSTANCE;
    }

}
