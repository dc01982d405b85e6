/*
 * Class loading builds seven nested maps keyed by Marker2.class and passes the outermost to
 * ComposeHelpers.validateCopy. The innermost holds IntArgument(1), and each map is wrapped by
 * newUnmodifiableMapHolder with the next integer, 2 through 7, to become the following map's
 * value. INSTANCE is a handler that refuses every call.
 */
package app.ui4;

import fenralia.ComposeHelpers;
import errors.Errors;
import handlers.ThrowingHandler;

import java.util.HashMap;

public final class TypeMapInitializer4b implements ThrowingHandler {
    /**
     * Always ends in an exception from Errors.unsupportedOperation(key); value is ignored.
     */
    @Override
    public final void handle(Object key, Object value) { throw Errors.unsupportedOperation(key); }
    /**
     * Set before the static block runs; an exception there fails class initialization and leaves
     * INSTANCE unreachable.
     */
    public static final TypeMapInitializer4b INSTANCE = new TypeMapInitializer4b();

    static {
        {
            // Built when the class loads; the result is not kept.
            HashMap outerMap = ComposeHelpers.singletonClassMap(
                Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, new IntArgument(1)), Integer.valueOf(2))), Integer.valueOf(3))), Integer.valueOf(4))), Integer.valueOf(5))), Integer.valueOf(6))), Integer.valueOf(7)));

            // For example, the outer value is the holder built with 7, whose map holds the holder
            // built with 6.
            ComposeHelpers.validateCopy(outerMap);
        }

    }
}
