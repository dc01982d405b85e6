package app.chat.network;

public final class SerializerCompanionX {

    /**
     * Returns MessageSentJsonRpcNetworkModelSerializer.instance. Nothing is constructed on each
     * call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessageSentJsonRpcNetworkModelSerializer.instance;
    }
}
