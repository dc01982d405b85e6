package app.chat.network;

public final class SerializerCompanionD {

    /**
     * Returns ChatPathNetworkModelSerializer.INSTANCE. No serializer is built per call.
     */
    public final gj0.a_2 serializer() {
        return ChatPathNetworkModelSerializer.INSTANCE;
    }
}
