/*
 * Returns DriversPathNetworkModelSerializer.INSTANCE as a plain KSerializer.
 */
package app.model6;

import kotlinx.serialization.KSerializer;

public final class PositionSerializerCompanion {
    public final KSerializer serializer() {
        return DriversPathNetworkModelSerializer.INSTANCE;
    }
}
