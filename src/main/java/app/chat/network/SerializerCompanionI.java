/*
 * Returns the shared MessagesReadJsonRpcNetworkModelSerializer instance; nothing is constructed
 * per call.
 */
package app.chat.network;

public final class SerializerCompanionI {

    public final kotlinx.serialization.KSerializer serializer() {
        return MessagesReadJsonRpcNetworkModelSerializer.INSTANCE;
    }
}
