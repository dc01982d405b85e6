/*
 * Returns the shared MessagesFoundJsonRpcNetworkModelSerializer instance; nothing is constructed
 * per call.
 */
package app.chat.network;

public final class SerializerCompanionC {

    public final kotlinx.serialization.KSerializer serializer() {
        return MessagesFoundJsonRpcNetworkModelSerializer.INSTANCE;
    }
}
