package app.model6;

import app.serialization.JavaType;

/**
 * Returns the shared DriversPathNetworkModelSerializer instance; no serializer is created per
 * call.
 */
public final class PositionSerializerCompanion {
    public final JavaType serializer() {
        return DriversPathNetworkModelSerializer.INSTANCE;
    }
}
