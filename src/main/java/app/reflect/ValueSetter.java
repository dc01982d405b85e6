/*
 * A TypedCallable that can also be invoked with one argument.
 */
package app.reflect;

public interface ValueSetter extends TypedCallable, kotlin.jvm.functions.Function1 {
}
