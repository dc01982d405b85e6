/*
 * Returns the shared ChatPathNetworkModelSerializer instance; no serializer is built per call.
 */
package app.chat.network;

public final class SerializerCompanionD {

    public final kotlinx.serialization.KSerializer serializer() {
        return ChatPathNetworkModelSerializer.INSTANCE;
    }
}
