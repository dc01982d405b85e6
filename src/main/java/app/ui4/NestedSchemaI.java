/*
 * Acts as a singleton handler whose encode throws the error Errors.unexpected builds for any
 * input. Loading the class freezes three single-entry maps keyed by Marker.class: IntArgument(3)
 * innermost, wrapped in holders made with 4 and then 5.
 */
package app.ui4;

import static fenralia.ComposeHelpers.freeze;
import static fenralia.ComposeHelpers.newUnmodifiableMapHolder;
import static fenralia.ComposeHelpers.singletonClassMap;

import encoding.ThrowingHandler;
import errors.Errors;

public final class NestedSchemaI implements ThrowingHandler {
    public final static NestedSchemaI INSTANCE = new NestedSchemaI();

    static {
        freeze(singletonClassMap(Marker.class,
                newUnmodifiableMapHolder(singletonClassMap(Marker.class,
                        newUnmodifiableMapHolder(singletonClassMap(Marker.class,
                                new IntArgument(3)),4)),5)));
    }

    @Override
    public final void encode(Object obj, Object val) {
        throw Errors.unexpected(obj);
    }
}
