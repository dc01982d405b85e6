package app.chat.network;

public final class SerializerCompanionC {

    /**
     * Returns MessagesFoundJsonRpcNetworkModelSerializer.INSTANCE. Nothing is constructed on each
     * call.
     */
    public final gj0.a_2 serializer() {
        return MessagesFoundJsonRpcNetworkModelSerializer.INSTANCE;
    }
}
