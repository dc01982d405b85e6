/*
 * Class loading builds four nested maps keyed by Marker2.class and passes the outermost to
 * ComposeHelpers.validateCopy. The innermost map holds IntArgument(1), and each map is wrapped by
 * newUnmodifiableMapHolder with 2, 3, then 4 to become the next map's value. INSTANCE refuses
 * every call.
 */
package app.ui4;

import fenralia.ComposeHelpers;
import errors.Errors;
import handlers.ThrowingHandler;

import java.util.HashMap;

public final class TypeMapInitializer2 implements ThrowingHandler {
    /**
     * Always ends in an exception from Errors.unsupportedOperation(key); value is ignored.
     */
    @Override
    public final void handle(Object key, Object value) { throw Errors.unsupportedOperation(key); }
    /**
     * Set before the static block runs; an exception there fails class initialization.
     */
    public static final TypeMapInitializer2 INSTANCE = new TypeMapInitializer2();

    static {
        {
            // Built when the class loads; the result is not kept.
            HashMap outerMap = ComposeHelpers.singletonClassMap(
                Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, new IntArgument(1)), Integer.valueOf(2))), Integer.valueOf(3))), Integer.valueOf(4)));

            // For example, the outer value is the holder built with 4 around the map holding the
            // holder built with 3.
            ComposeHelpers.validateCopy(outerMap);
        }

    }
}
