package app.chat.network;

public final class SerializerCompanionP {

    /**
     * Returns MessagesReadRequestSerializer.instance. Nothing is constructed on each call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessagesReadRequestSerializer.instance;
    }
}
