/*
 * Returns the shared ChatMessageNetworkModelSerializer instance; no serializer is built per call.
 */
package app.chat.network;

public final class SerializerCompanionA {

    public final kotlinx.serialization.KSerializer serializer() {
        return ChatMessageNetworkModelSerializer.INSTANCE;
    }
}
