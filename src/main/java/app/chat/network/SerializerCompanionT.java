package app.chat.network;

public final class SerializerCompanionT {

    /**
     * Returns MessageSendMessageSerializer.instance. No serializer is built per call.
     */
    public final gj0.a_2 serializer() {
        return MessageSendMessageSerializer.instance;
    }
}
