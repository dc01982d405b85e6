package app.chat.network;

public final class SerializerCompanionR {

    /**
     * Returns MessagesReadMessageSerializer.instance. No serializer is built per call.
     */
    public final gj0.a_2 serializer() {
        return MessagesReadMessageSerializer.instance;
    }
}
