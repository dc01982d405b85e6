/*
 * Holds one Json instance, built once during class initialization by SerializationSetup.create
 * with an ActionHandler of argument 7.
 */
package app.chat.network;

import app.navigation5.ActionHandler;
import app.ui4.SerializationSetup;
import kotlinx.serialization.json.Json;

public abstract class MessageSerializers {

    public static final Json serializersModule;

    static {
        serializersModule = SerializationSetup.create(new ActionHandler(7));
    }
}
