/*
 * A CardType subclass exposing a default flags constant that its static initializer sets to zero.
 */
package app.reflect.annotations;

public abstract class BaseAnnotationDefaults extends CardType {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
