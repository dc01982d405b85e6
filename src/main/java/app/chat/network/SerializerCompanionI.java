package app.chat.network;

public final class SerializerCompanionI {

    /**
     * Returns MessagesReadJsonRpcNetworkModelSerializer.INSTANCE. Nothing is constructed on each
     * call.
     */
    public final gj0.a_2 serializer() {
        return MessagesReadJsonRpcNetworkModelSerializer.INSTANCE;
    }
}
