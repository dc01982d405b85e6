package app.model6;

import app.serialization.JavaType;

/**
 * Returns the shared PositionSerializer instance, held in Position.Companion; no serializer is
 * created per call.
 */
public final class Companion {
    public final JavaType serializer() {
        return PositionSerializer.INSTANCE;
    }
}
