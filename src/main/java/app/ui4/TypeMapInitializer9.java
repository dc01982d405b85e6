/*
 * Class loading builds three nested maps keyed by Marker2.class and passes the outermost to
 * ComposeHelpers.validateCopy. The innermost holds IntArgument(1), wrapped with 2 as the middle
 * map's value, which is wrapped with 3 as the outer value. INSTANCE refuses every call.
 */
package app.ui4;

import fenralia.ComposeHelpers;
import errors.Errors;
import handlers.ThrowingHandler;

import java.util.HashMap;

public final class TypeMapInitializer9 implements ThrowingHandler {
    /**
     * Always ends in an exception from Errors.unsupportedOperation(key); value is ignored.
     */
    @Override
    public final void handle(Object key, Object value) { throw Errors.unsupportedOperation(key); }
    /**
     * Set before the static block runs; an exception there fails class initialization.
     */
    public static final TypeMapInitializer9 INSTANCE = new TypeMapInitializer9();

    static {
        {
            // Built when the class loads; the result is not kept.
            HashMap outerMap = ComposeHelpers.singletonClassMap(
                Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, new IntArgument(1)), Integer.valueOf(2))), Integer.valueOf(3)));

            ComposeHelpers.validateCopy(outerMap);
        }

    }
}
