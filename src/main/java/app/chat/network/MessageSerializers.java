package app.chat.network;

import app.navigation5.ActionHandler;
import app.ui4.SerializationSetup;

public abstract class MessageSerializers {

    public static final lj0.s_2 serializersModule;

    static {
        // Built once during class initialization. Every reader shares this one module.
        serializersModule = SerializationSetup.create(new ActionHandler(7));
    }
}
