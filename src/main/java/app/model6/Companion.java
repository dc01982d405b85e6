/*
 * Returns PositionSerializer.INSTANCE, typed as a KSerializer of Position.
 */
package app.model6;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer<Position> serializer() {
        return PositionSerializer.INSTANCE;
    }
}
