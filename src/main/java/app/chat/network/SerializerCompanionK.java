/*
 * Returns the shared MessagesReadMessageParamSerializer instance; no serializer is built per call.
 */
package app.chat.network;

public final class SerializerCompanionK {

    public final kotlinx.serialization.KSerializer serializer() {
        return MessagesReadMessageParamSerializer.INSTANCE;
    }
}
