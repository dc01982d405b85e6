/*
 * Acts as a singleton handler whose encode always throws the error Errors.unexpected builds for
 * its input. Loading the class freezes a single Marker.class map to IntArgument(1).
 */
package app.ui4;

import static fenralia.ComposeHelpers.freeze;
import static fenralia.ComposeHelpers.singletonClassMap;

import encoding.ThrowingHandler;
import errors.Errors;

public final class SimpleSchema2 implements ThrowingHandler {
    public final static SimpleSchema2 INSTANCE = new SimpleSchema2();

    static {
        freeze(singletonClassMap(Marker.class, new IntArgument(1)));
    }

    @Override
    public final void encode(Object obj, Object val) {
        throw Errors.unexpected(obj);
    }
}
