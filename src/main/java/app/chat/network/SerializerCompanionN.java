package app.chat.network;

public final class SerializerCompanionN {

    /**
     * Returns MessageReceivedParamSerializer.instance. No serializer is built per call.
     */
    public final gj0.a_2 serializer() {
        return MessageReceivedParamSerializer.instance;
    }
}
