package app.chat.network;

public final class SerializerCompanionS {

    /**
     * Returns MessageSendRequestSerializer.INSTANCE. Nothing is constructed on each call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessageSendRequestSerializer.INSTANCE;
    }
}
