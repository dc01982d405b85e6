/*
 * Class loading builds eleven nested maps keyed by Marker2.class. The innermost holds
 * IntArgument(1), and each map is wrapped by ComposeHelpers.newUnmodifiableMapHolder with the next
 * integer, 2 through 11, to become the following map's value. The outermost map is then copied and
 * wrapped as unmodifiable. INSTANCE is a handler that refuses every call.
 */
package app.ui4;

import fenralia.ComposeHelpers;
import j$.util.DesugarCollections;
import errors.Errors;
import handlers.ThrowingHandler;

import java.util.HashMap;

public final class TypeMapInitializer4 implements ThrowingHandler {
    /**
     * Always ends in an exception from Errors.unsupportedOperation(key); value is ignored.
     */
    @Override
    public final void handle(Object key, Object value) { throw Errors.unsupportedOperation(key); }
    /**
     * Set before the static block runs; an exception there fails class initialization, so later
     * use of the class fails too.
     */
    public static final TypeMapInitializer4 INSTANCE = new TypeMapInitializer4();

    static {
        {
            // Built when the class loads; the result is not kept.
            HashMap outerMap = ComposeHelpers.singletonClassMap(
                Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, new IntArgument(1)), Integer.valueOf(2))), Integer.valueOf(3))), Integer.valueOf(4))), Integer.valueOf(5))), Integer.valueOf(6))), Integer.valueOf(7))), Integer.valueOf(8))), Integer.valueOf(9))), Integer.valueOf(10))), Integer.valueOf(11)));

            // Copies the outer map into a new HashMap, so the wrapper does not see the original,
            // and wraps it with DesugarCollections.unmodifiableMap. ComposeHelpers.validateCopy is
            // not called here. The outer value is the holder built with 11, around the map holding
            // the holder built with 10.
            DesugarCollections.unmodifiableMap(new HashMap(outerMap));
        }

    }
}
