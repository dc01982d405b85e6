/*
 * Exposes VerticalSegment.INSTANCE to implementing types as the shared default type constant.
 */
package app.reflect.annotations;

public interface KotlinTypeConstants {
    public static final VerticalSegment DEFAULT_TYPE = VerticalSegment.INSTANCE;
}
