/*
 * Registers a g_2 listener once, when the class is first initialized, and exposes a shared handler
 * slot.
 */
package app.bootstrap;

import app.ui4.ListContent;
import com.huawei.agconnect.crash.internal.g_2;
import registry.EventRegistry;
import serialization.AddressComponentNetworkModelSerializer;
import tracing.ApiCallTracingBlock;

public abstract class CrashBootstrap {
    static {
        EventRegistry.INSTANCE.listeners.register(ListContent.defaultScope(), new g_2(
                19, new AddressComponentNetworkModelSerializer(2)));
    }
    /**
     * volatile means a handler written on one thread is seen by reads on other threads.
     */
    public static volatile ApiCallTracingBlock handler;
}
