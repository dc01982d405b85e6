/*
 * Holds one shared TaggedHolder, built once with the value 29.
 */
package rk0;

import app.tagged.TaggedHolder;

public abstract class ReaderConstants {
    public static final TaggedHolder GALOIS_FIELD = new TaggedHolder(29);
}
