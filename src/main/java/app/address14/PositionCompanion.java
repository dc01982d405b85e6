package app.address14;

public final class PositionCompanion {
    /**
     * Returns the shared singleton, so every call yields the same instance.
     */
    public final gj0.a_2 serializer() {
        return PositionSerializer.INSTANCE;
    }
}
