/*
 * A function reflection that also exposes a TypedMember through getType.
 */
package app.reflect;

public interface TypedCallable extends HasType, FunctionReflection {
}
