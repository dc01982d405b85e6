/*
 * Class loading builds eight nested maps keyed by Marker2.class and passes the outermost to
 * ComposeHelpers.validateCopy. The innermost holds IntArgument(1), and each map is wrapped by
 * ComposeHelpers.newUnmodifiableMapHolder with the next integer, 2 through 8, to become the
 * following map's value. INSTANCE is a handler that refuses every call.
 */
package app.ui4;

import fenralia.ComposeHelpers;
import errors.Errors;
import handlers.ThrowingHandler;

import java.util.HashMap;

public final class TypeMapInitializer8 implements ThrowingHandler {
    /**
     * Always ends in an exception from Errors.unsupportedOperation(key); value is ignored.
     */
    @Override
    public final void handle(Object key, Object value) { throw Errors.unsupportedOperation(key); }
    /**
     * Set before the static block runs; an exception there fails class initialization, so INSTANCE
     * and the class cannot be used.
     */
    public static final TypeMapInitializer8 INSTANCE = new TypeMapInitializer8();

    static {
        {
            // Built when the class loads; the result is not kept.
            HashMap outerMap = ComposeHelpers.singletonClassMap(
                Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, new IntArgument(1)), Integer.valueOf(2))), Integer.valueOf(3))), Integer.valueOf(4))), Integer.valueOf(5))), Integer.valueOf(6))), Integer.valueOf(7))), Integer.valueOf(8)));

            // For example, the outer value is the holder built with 8, whose map holds the holder
            // built with 7, down to IntArgument(1).
            ComposeHelpers.validateCopy(outerMap);
        }

    }
}
