/*
 * Exposes an accessor returning one shared serializer instance.
 */
package app.model3;

public final class GeoPosition {
    public final kotlinx.serialization.KSerializer serializer() {
        return ClassOptionNetworkModelSerializer.INSTANCE;
    }
}
