package app.chat.network;

public final class SerializerCompanionP {

    /**
     * Returns MessagesReadRequestSerializer.INSTANCE. Nothing is constructed on each call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessagesReadRequestSerializer.INSTANCE;
    }
}
