package app.chat.network;

public final class SerializerCompanionX {

    /**
     * Returns MessageSentJsonRpcNetworkModelSerializer.instance. Nothing is constructed on each
     * call.
     */
    public final gj0.a_2 serializer() {
        return MessageSentJsonRpcNetworkModelSerializer.instance;
    }
}
