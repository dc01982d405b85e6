package app.chat.network;

public final class SerializerCompanionT {

    /**
     * Returns MessageSendMessageSerializer.instance. No serializer is built per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessageSendMessageSerializer.instance;
    }
}
