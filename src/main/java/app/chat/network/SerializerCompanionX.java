package app.chat.network;

public final class SerializerCompanionX {

    /**
     * Returns MessageSentJsonRpcNetworkModelSerializer.INSTANCE. Nothing is constructed on each
     * call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessageSentJsonRpcNetworkModelSerializer.INSTANCE;
    }
}
