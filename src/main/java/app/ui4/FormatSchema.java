/*
 * Encodes a FormatSpec by writing its formats value under a single field descriptor named format.
 * The descriptor is built once when the class loads. It carries an unmodifiable map with one
 * Marker entry holding IntArgument(1).
 */
package app.ui4;

import static fenralia.ComposeHelpers.singletonClassMap;
import static fenralia.ComposeHelpers.toUnmodifiable;

import java.io.IOException;
import java.util.HashMap;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ThrowingHandler;

public final class FormatSchema implements ThrowingHandler {
    public final static FormatSchema INSTANCE = new FormatSchema();

    public final static FieldSpec FORMAT_FIELD;

    static {
        HashMap map = singletonClassMap(Marker.class,
                new IntArgument(1));
        FORMAT_FIELD = new FieldSpec("format", toUnmodifiable(map));
    }

    /**
     * obj must be a FormatSpec and val an EncoderContext. Any other type fails the casts before
     * anything is written.
     */
    @Override
    public final void encode(Object obj, Object val) throws IOException {
        FormatSpec message = (FormatSpec)obj;
        EncoderContext writer = (EncoderContext)val;
        CollectAction formats = message.formats;
        writer.add(FORMAT_FIELD, formats);
    }
}
