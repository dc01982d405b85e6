package app.chat.network;

public final class SerializerCompanionP {

    /**
     * Returns MessagesReadRequestSerializer.instance. Nothing is constructed on each call.
     */
    public final gj0.a_2 serializer() {
        return MessagesReadRequestSerializer.instance;
    }
}
