/*
 * Shared constant table of six JSON names for shape fields.
 */
package animation.shape;

import app.tagged.TaggedHolder;

public abstract class ShapeKeys {
    public static final TaggedHolder keys = TaggedHolder.fromJsonStrings("nm", "c", "o", "fillEnabled", "r", "hd");
}
