package app.chat.network;

public final class SerializerCompanionT {

    /**
     * Returns MessageSendMessageSerializer.INSTANCE. No serializer is built per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessageSendMessageSerializer.INSTANCE;
    }
}
