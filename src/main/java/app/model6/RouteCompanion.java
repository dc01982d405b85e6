/*
 * Returns DriverPositionInfoSerializer.INSTANCE as a plain KSerializer.
 */
package app.model6;

import kotlinx.serialization.KSerializer;

public final class RouteCompanion {
    public final KSerializer serializer() {
        return DriverPositionInfoSerializer.INSTANCE;
    }
}
