/*
 * Returns the shared MessagesFoundMessageParamSerializer instance; nothing is constructed per
 * call.
 */
package app.chat.network;

public final class SerializerCompanionE {

    public final kotlinx.serialization.KSerializer serializer() {
        return MessagesFoundMessageParamSerializer.INSTANCE;
    }
}
