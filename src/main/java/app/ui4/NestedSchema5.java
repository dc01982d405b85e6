/*
 * Acts as a singleton handler that accepts no value to encode. Loading the class freezes four
 * single-entry maps keyed by Marker.class, nested with IntArgument(1) innermost and holders made
 * with 2, 3 and 4.
 */
package app.ui4;

import static fenralia.ComposeHelpers.freeze;
import static fenralia.ComposeHelpers.newUnmodifiableMapHolder;
import static fenralia.ComposeHelpers.singletonClassMap;

import encoding.ThrowingHandler;
import errors.Errors;

public final class NestedSchema5 implements ThrowingHandler {
    public final static NestedSchema5 INSTANCE = new NestedSchema5();

    static {
        freeze(singletonClassMap(Marker.class,
                newUnmodifiableMapHolder(singletonClassMap(Marker.class,
                        newUnmodifiableMapHolder(singletonClassMap(Marker.class,
                                newUnmodifiableMapHolder(singletonClassMap(Marker.class,
                                        new IntArgument(1)),2)),3)),4)));
    }

    /**
     * Every call ends by throwing what Errors.unexpected builds from obj.
     */
    @Override
    public final void encode(Object obj, Object val) {
        throw Errors.unexpected(obj);
    }
}
