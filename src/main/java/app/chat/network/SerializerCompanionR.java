package app.chat.network;

public final class SerializerCompanionR {

    /**
     * Returns MessagesReadMessageSerializer.instance. No serializer is built per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessagesReadMessageSerializer.instance;
    }
}
