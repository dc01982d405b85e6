/*
 * Returns the shared FavoriteOrderAddressSerializer instance as this model's kotlinx serializer.
 */
package app.address14;

public final class FavoriteOrderAddressCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FavoriteOrderAddressSerializer.INSTANCE;
    }
}
