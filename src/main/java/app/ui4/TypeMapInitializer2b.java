/*
 * Class loading builds two nested maps and passes the outer one to ComposeHelpers.validateCopy.
 * The inner map holds IntArgument(1) under Marker2.class, and the holder built from it with 2 is
 * the outer map's value. INSTANCE refuses every call.
 */
package app.ui4;

import fenralia.ComposeHelpers;
import errors.Errors;
import handlers.ThrowingHandler;

import java.util.HashMap;

public final class TypeMapInitializer2b implements ThrowingHandler {
    /**
     * Always ends in an exception from Errors.unsupportedOperation(key); value is ignored.
     */
    @Override
    public final void handle(Object key, Object value) { throw Errors.unsupportedOperation(key); }
    /**
     * Set before the static block runs; an exception there fails class initialization.
     */
    public static final TypeMapInitializer2b INSTANCE = new TypeMapInitializer2b();

    static {
        {
            // Built when the class loads; the result is not kept.
            HashMap outerMap = ComposeHelpers.singletonClassMap(
                Marker2.class, ComposeHelpers.newUnmodifiableMapHolder(ComposeHelpers.singletonClassMap(Marker2.class, new IntArgument(1)), Integer.valueOf(2)));

            ComposeHelpers.validateCopy(outerMap);
        }

    }
}
