package app.chat.network;

public final class SerializerCompanionK {

    /**
     * Returns MessagesReadMessageParamSerializer.INSTANCE. No serializer is built per call.
     */
    public final gj0.a_2 serializer() {
        return MessagesReadMessageParamSerializer.INSTANCE;
    }
}
