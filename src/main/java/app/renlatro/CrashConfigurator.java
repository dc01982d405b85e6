/*
 * Registers a g_2 listener built with serializer argument 3 once, at class initialization, and
 * holds a shared volatile handler slot.
 */
package app.renlatro;

import app.ui4.ListContent;
import com.huawei.agconnect.crash.internal.g_2;
import registry.EventRegistry;
import serialization.AddressComponentNetworkModelSerializer;
import tracing.ApiCallTracingBlock;

public abstract class CrashConfigurator {
    static {
        EventRegistry.INSTANCE.listeners.register(ListContent.defaultScope(), new g_2(
                19, new AddressComponentNetworkModelSerializer(3)));
    }
    public static volatile ApiCallTracingBlock handler;
}
