package app.order.intent;

public final class PayloadCompanion {

    /**
     * Returns DefaultErrorModelSerializer.instance. No serializer is built per call.
     */
    public final gj0.a_2 serializer() {
        return DefaultErrorModelSerializer.instance;
    }
}
