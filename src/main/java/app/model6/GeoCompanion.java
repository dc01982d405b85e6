/*
 * Returns the single DriversPositionsRequestNetworkModelSerializer.INSTANCE as a plain
 * KSerializer.
 */
package app.model6;

import kotlinx.serialization.KSerializer;

public final class GeoCompanion {
    public final KSerializer serializer() {
        return DriversPositionsRequestNetworkModelSerializer.INSTANCE;
    }
}
