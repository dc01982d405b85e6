/*
 * Returns the shared MessageReceivedJsonRpcNetworkModelSerializer instance; nothing is constructed
 * per call.
 */
package app.chat.network;

public final class SerializerCompanionL {

    public final kotlinx.serialization.KSerializer serializer() {
        return MessageReceivedJsonRpcNetworkModelSerializer.INSTANCE;
    }
}
