/*
 * Returns the shared DefaultJsonRpcChatMessageNetworkModelSerializer instance; no serializer is
 * built per call.
 */
package app.chat.network;

public final class SerializerCompanionG {

    public final kotlinx.serialization.KSerializer serializer() {
        return DefaultJsonRpcChatMessageNetworkModelSerializer.INSTANCE;
    }
}
