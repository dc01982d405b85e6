/*
 * Class loading builds a map with ComposeHelpers.singletonClassMap from Marker2.class and
 * IntArgument(1) and passes it to ComposeHelpers.validateCopy. INSTANCE is a handler whose only
 * method refuses every call.
 */
package app.ui4;

import fenralia.ComposeHelpers;
import errors.Errors;
import handlers.ThrowingHandler;

import java.util.HashMap;

public final class TypeMapInitializer1 implements ThrowingHandler {
    /**
     * Always ends in an exception from Errors.unsupportedOperation(key); value is ignored.
     */
    @Override
    public final void handle(Object key, Object value) { throw Errors.unsupportedOperation(key); }
    /**
     * Set before the static block runs, but if that block throws, class initialization fails and
     * INSTANCE cannot be reached.
     */
    public static final TypeMapInitializer1 INSTANCE = new TypeMapInitializer1();

    static {
        {
            // Built when the class loads; the result is not kept.
            HashMap outerMap = ComposeHelpers.singletonClassMap(
                Marker2.class, new IntArgument(1));

            ComposeHelpers.validateCopy(outerMap);
        }

    }
}
