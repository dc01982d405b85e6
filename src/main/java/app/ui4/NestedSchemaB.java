/*
 * Acts as a singleton handler whose encode throws the error Errors.unexpected builds for any
 * input. Loading the class freezes a Marker.class map whose holder, made with 2, wraps an inner
 * Marker.class map to IntArgument(1).
 */
package app.ui4;

import static fenralia.ComposeHelpers.freeze;
import static fenralia.ComposeHelpers.newUnmodifiableMapHolder;
import static fenralia.ComposeHelpers.singletonClassMap;

import encoding.ThrowingHandler;
import errors.Errors;

public final class NestedSchemaB implements ThrowingHandler {
    public final static NestedSchemaB INSTANCE = new NestedSchemaB();

    static {
        freeze(singletonClassMap(Marker.class,
                newUnmodifiableMapHolder(singletonClassMap(Marker.class, new IntArgument(1)),2)));
    }

    @Override
    public final void encode(Object obj, Object val) {
        throw Errors.unexpected(obj);
    }

}
