package app.chat.network;

public final class SerializerCompanionS {

    /**
     * Returns MessageSendRequestSerializer.instance. Nothing is constructed on each call.
     */
    public final gj0.a_2 serializer() {
        return MessageSendRequestSerializer.instance;
    }
}
