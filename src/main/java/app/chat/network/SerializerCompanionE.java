package app.chat.network;

public final class SerializerCompanionE {

    /**
     * Returns MessagesFoundMessageParamSerializer.INSTANCE. Nothing is constructed on each call.
     */
    public final gj0.a_2 serializer() {
        return MessagesFoundMessageParamSerializer.INSTANCE;
    }
}
