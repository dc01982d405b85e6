package app.chat.network;

public final class SerializerCompanionL {

    /**
     * Returns MessageReceivedJsonRpcNetworkModelSerializer.INSTANCE. Nothing is constructed on
     * each call.
     */
    public final gj0.a_2 serializer() {
        return MessageReceivedJsonRpcNetworkModelSerializer.INSTANCE;
    }
}
