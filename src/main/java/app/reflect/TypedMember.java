/*
 * Callable reflection that links back to its TypedCallable.
 */
package app.reflect;

public interface TypedMember extends CallableReflection {

    public TypedCallable getTypedCallable();

}
