package app.chat.network;

public final class SerializerCompanionA {

    /**
     * Returns ChatMessageNetworkModelSerializer.INSTANCE. No serializer is built per call.
     */
    public final gj0.a_2 serializer() {
        return ChatMessageNetworkModelSerializer.INSTANCE;
    }
}
