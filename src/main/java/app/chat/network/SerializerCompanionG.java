package app.chat.network;

public final class SerializerCompanionG {

    /**
     * Returns DefaultJsonRpcChatMessageNetworkModelSerializer.INSTANCE. No serializer is built per
     * call.
     */
    public final gj0.a_2 serializer() {
        return DefaultJsonRpcChatMessageNetworkModelSerializer.INSTANCE;
    }
}
