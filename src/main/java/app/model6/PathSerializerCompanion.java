package app.model6;

import app.serialization.JavaType;

/**
 * Returns the shared PathSerializer instance, held in Path2.Companion; no serializer is created
 * per call.
 */
public final class PathSerializerCompanion {
    public final JavaType serializer() {
        return PathSerializer.INSTANCE;
    }
}
