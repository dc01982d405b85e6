package app.model6;

import app.serialization.JavaType;

/**
 * Returns the shared DriverPositionInfoSerializer instance; no serializer is created per call.
 */
public final class RouteCompanion {
    public final JavaType serializer() {
        return DriverPositionInfoSerializer.INSTANCE;
    }
}
