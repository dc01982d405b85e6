package app.chat.network;

public final class SerializerCompanionN {

    /**
     * Returns MessageReceivedParamSerializer.instance. No serializer is built per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MessageReceivedParamSerializer.instance;
    }
}
