/*
 * A TypedCallable that can also be invoked with no arguments.
 */
package app.reflect;

public interface TypedFunction extends TypedCallable, kotlin.jvm.functions.Function0 {
}
