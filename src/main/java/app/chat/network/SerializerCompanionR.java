package app.chat.network;

public final class SerializerCompanionR {

    /**
     * Returns MessagesReadMessageSerializer.INSTANCE. No serializer is built per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessagesReadMessageSerializer.INSTANCE;
    }
}
