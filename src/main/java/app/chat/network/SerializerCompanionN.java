package app.chat.network;

public final class SerializerCompanionN {

    /**
     * Returns MessageReceivedParamSerializer.INSTANCE. No serializer is built per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessageReceivedParamSerializer.INSTANCE;
    }
}
