package app.model3;

public final class GeoPosition {
    /**
     * Returns the shared INSTANCE, so every call gives the same object.
     */
    public final gj0.a_2 serializer() {
        return ClassOptionNetworkModelSerializer.INSTANCE;
    }
}
