package app.chat.network;

public final class MessageParamCompanion {

    /**
     * Returns MessageSentParamSerializer.INSTANCE. MessageParam uses its descriptor when mask bit
     * 0 is absent.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessageSentParamSerializer.INSTANCE;
    }
}
