package app.order.intent;

public final class PayloadCompanion {

    /**
     * Returns DefaultErrorModelSerializer.INSTANCE. No serializer is built per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return DefaultErrorModelSerializer.INSTANCE;
    }
}
