package app.model6;

import app.serialization.JavaType;

/**
 * Returns the shared DriversPositionsRequestNetworkModelSerializer instance; no serializer is
 * created per call.
 */
public final class GeoCompanion {
    public final JavaType serializer() {
        return DriversPositionsRequestNetworkModelSerializer.INSTANCE;
    }
}
