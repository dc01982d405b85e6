package app.chat.network;

public final class SerializerCompanionS {

    /**
     * Returns MessageSendRequestSerializer.instance. Nothing is constructed on each call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessageSendRequestSerializer.instance;
    }
}
