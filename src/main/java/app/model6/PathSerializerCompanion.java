package app.model6;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared PathSerializer instance, held in Path2.Companion; no serializer is created
 * per call.
 */
public final class PathSerializerCompanion {
    public final KSerializer serializer() {
        return PathSerializer.INSTANCE;
    }
}
